package hk.taldazo.vanke.view;

/**
 * 下拉加载历史数据的监听器接口
 * 
 */
public interface OnActionListener {
	/**
	 * 当下拉加载时
	 */
	public void onSyncRefresh();
}
