package hk.taldazo.vanke.view;

/**
 * 加载监听器接口
 * 
 */
public interface OnLoadListener {
	/**
	 * 当加载时
	 */
	public void onLoad();
}
