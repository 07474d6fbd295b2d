/*
 * On a load-more request, moves the activity to the next reply page and loads it while pages
 * remain. Once the last page is reached, it only updates the list footer.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnLoadMoreListener;

final class LoadMoreListener5 implements OnLoadMoreListener {

	final RepairOrderInfoActivity activity;

	LoadMoreListener5(RepairOrderInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoadMore() {
		// 当前页尾小于总页数时继续加载
		if (activity.currentPage < activity.pageCount) {
			// Example: with currentPage 2 and pageCount 3, page 3 is requested. At 3 of 3 the else
			// branch runs instead.
			activity.currentPage++;
			activity.loadReplies(activity.repairOrder.getId(),
					activity.currentPage);
		} else {
			// 隐藏加载框提示用户没有更多的数据了
			activity.repliesListView.updateFooterText(activity.replies.size(),
					activity.currentPage, activity.pageCount);
		}
	}
}
