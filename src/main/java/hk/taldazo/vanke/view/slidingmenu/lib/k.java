package hk.taldazo.vanke.view.slidingmenu.lib;

/**
 * 菜单打开监听器（混淆名保留：HomeMenuFragment 以此名实现）
 * 
 */
public interface k {
	/**
	 * 当菜单打开时
	 */
	public void b();
}
