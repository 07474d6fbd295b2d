package hk.taldazo.vanke.view;

/**
 * 下拉刷新监听器接口
 * 
 */
public interface OnRefreshListener {
	/**
	 * 当下拉刷新时
	 */
	public void onRefresh();
}
