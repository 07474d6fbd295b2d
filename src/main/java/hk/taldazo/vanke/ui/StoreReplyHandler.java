/*
 * Ends a reply list load. Message 3 pushes the merged replies and the user token into the adapter,
 * and both 3 and 4 finish the refresh and allow more loading only while pages remain.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

final class StoreReplyHandler extends Handler {

	final MyStoreReplyListActivity activity;
	
	StoreReplyHandler(MyStoreReplyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case 3 :
				activity.replyAdapter.updateData(activity.replies, activity.app.getUserToken());
				activity.replyListView.finishRefresh();
				// With 5 total pages and currentPage 5, setHasMore receives false.
				activity.replyListView.setHasMore(activity.loadedPages > activity.currentPage);
				break;
			case 4 :
				activity.replyListView.finishRefresh();
				activity.replyListView.setHasMore(activity.loadedPages > activity.currentPage);
				break;
		}
	}
	
}
