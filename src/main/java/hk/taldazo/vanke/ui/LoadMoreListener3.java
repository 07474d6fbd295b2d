/*
 * Load-more action for the reply list. It requests the next page while currentPage is below the
 * total page count, and otherwise sends message 4 so the handler ends the refresh.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnRefreshListener2;

final class LoadMoreListener3 implements OnRefreshListener2 {
	final MyStoreReplyListActivity activity;
	
	LoadMoreListener3(MyStoreReplyListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onRefresh() {
		if (activity.currentPage < activity.loadedPages) {
			activity.currentPage++;
			activity.loadReplies(activity.currentPage, activity.app.getLoginInfo().getUserId());
		} else {
			activity.handler.sendEmptyMessage(4);
		}
		
	}
}
