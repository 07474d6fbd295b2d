/*
 * On pull-to-refresh, puts the reply list into its refreshing state, resets the reply page to 1
 * and reloads the first page of replies.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnRefreshListener;

final class RefreshListener3 implements OnRefreshListener {

	final RepairOrderInfoActivity activity;

	RefreshListener3(RepairOrderInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.repliesListView.setRefreshing();
		activity.currentPage = 1;
		activity.loadReplies(activity.repairOrder.getId(),
				activity.currentPage);
	}
}
