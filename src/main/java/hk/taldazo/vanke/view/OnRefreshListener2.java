package hk.taldazo.vanke.view;

/**
 * 刷新监听器接口
 * 
 */
public interface OnRefreshListener2 {
	/**
	 * 当刷新时
	 */
	public void onRefresh();
}
