/*
 * Message 3 sets the title from the activity's replyCount, refreshes the adapter with the replies
 * and the user token, then ends the refresh. Message 4 only ends the refresh. Both set hasMore
 * while pageNo is below pageCount.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import hk.taldazo.vanke.R;

final class StoreReplyListHandler extends Handler {
	final StoreReplyListActivity activity;

	StoreReplyListHandler(StoreReplyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 3:
			((TextView) activity.findViewById(R.id.tv_title)).setText(activity
					.getString(R.string.tv_store_all_reply_text, new Object[] {
							Integer.valueOf(activity.replyCount)
						}));
			activity.adapter.updateData(activity.replies,
					activity.app.getUserToken());
			activity.listView.finishRefresh();
			activity.listView.setHasMore(activity.pageCount > activity.pageNo);
			break;
		case 4:
			activity.listView.finishRefresh();
			activity.listView.setHasMore(activity.pageCount > activity.pageNo);
			break;
		}
	}
}
