package hk.taldazo.vanke.view;

/**
 * 加载更多监听器接口
 * 
 */
public interface OnLoadMoreListener {
	/**
	 * 当加载下一页时
	 */
	public void onLoadMore();
}
