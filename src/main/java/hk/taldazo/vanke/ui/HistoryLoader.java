package hk.taldazo.vanke.ui;

import java.util.Collections;
import java.util.List;

import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.data.PagedResult;
import hk.taldazo.vanke.data.model.MessageRecord;

final class HistoryLoader implements Runnable {
	final ChatActivity activity;

	HistoryLoader(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Loads the next older page only while pages remain; each result also refreshes the page
		// count. The page is handed to the handler, which puts it in the list on the UI thread.
		List<MessageRecord> olderPage = null;
		if (this.activity.currentPage + 1 <= this.activity.totalPages) {
			this.activity.currentPage += 1;
			PagedResult pageResult = DaoManager.getMessageDao2().queryMessages(
					this.activity.app.getLoginInfo().getAccount(), this.activity.receiver, this.activity.currentPage);
			this.activity.totalPages = pageResult.pageCount;
			List<MessageRecord> messageList = pageResult.items;
			if ((messageList != null) && (messageList.size() > 0)) {
				Collections.sort(messageList);
				olderPage = messageList;
			}
		}
		// Sent on every run, even with no page left, so the refresh always completes.
		this.activity.handler.obtainMessage(6, olderPage).sendToTarget();
	}
}
