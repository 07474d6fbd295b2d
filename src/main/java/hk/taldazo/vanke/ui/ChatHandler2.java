package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.data.model.MessageRecord;

import java.util.List;

final class ChatHandler2 extends Handler {
	final ChatActivity activity;

	ChatHandler2(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Code 1 carries a received MessageRecord (already stored by MessageService) to show.
		// Codes 11 and 1300, posted by ChatSendRunnable, carry a sent record whose status changed;
		// it is stored and shown.
		// Code 6, posted by HistoryLoader, puts an older page (obj, or null) in front of the list
		// and ends the list refresh. Other codes are ignored.
		switch (msg.what) {
		case 1:
			MessageRecord message = (MessageRecord) msg.obj;
			this.activity.messages.add(message);
			this.activity.messageAdapter.notifyDataSetChanged();
			this.activity.listView.setSelection(this.activity.messages.size() - 1);
			break;
		case 11:
		case 1300:
			MessageRecord sent = (MessageRecord) msg.obj;
			DaoManager.getMessageDao2().updateSendStatus(sent.getSequence(), sent.getStatus(), sent.getAction());
			this.activity.messageAdapter.notifyDataSetChanged();
			break;
		case 6:
			if (msg.obj != null) {
				@SuppressWarnings("unchecked")
				List<MessageRecord> messageList = (List<MessageRecord>) msg.obj;
				// Disabling transcript mode keeps the list from jumping to the bottom. Selecting
				// count - 1 lands on the last inserted row, just above the old first row.
				this.activity.messages.addAll(0, messageList);
				this.activity.listView.setTranscriptMode(0);
				this.activity.messageAdapter.notifyDataSetChanged();
				this.activity.listView.setSelection(messageList.size() - 1);
			}
			this.activity.listView.onRefreshComplete();
			break;
		}
	}
}
