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
		// count.
		if (this.activity.currentPage + 1 <= this.activity.totalPages) {
			this.activity.currentPage += 1;
			PagedResult pageResult = DaoManager.getMessageDao2().queryMessages(
					this.activity.app.getLoginInfo().getAccount(), this.activity.receiver, this.activity.currentPage);
			this.activity.totalPages = pageResult.pageCount;
			List<MessageRecord> messageList = pageResult.items;
			if ((messageList != null) && (messageList.size() > 0)) {
				int count = messageList.size();
				Collections.sort(messageList);
				// The sorted page is put in front of the list. Disabling transcript mode keeps the
				// list from jumping to the bottom. Selecting count - 1 lands on the last inserted
				// row, just above the old first row.
				this.activity.messages.addAll(0, messageList);
				this.activity.listView.setTranscriptMode(0);
				this.activity.messageAdapter.notifyDataSetChanged();
				this.activity.listView.setSelection(count - 1);
			}
		}
		// Sent on every run, even with no page left, so the refresh always completes.
		this.activity.handler.sendEmptyMessage(6);
	}
}
