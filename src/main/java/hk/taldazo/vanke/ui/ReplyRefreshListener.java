/*
 * Pull-to-refresh action that resets currentPage to 1 and reloads the first page of the user's
 * replies.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnLoadListener;

final class ReplyRefreshListener implements OnLoadListener {
	final MyStoreReplyListActivity activity;
	
	ReplyRefreshListener(MyStoreReplyListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onLoad() {
		activity.currentPage = 1;
		activity.loadReplies(activity.currentPage, activity.app.getLoginInfo().getUserId());
	}
}
