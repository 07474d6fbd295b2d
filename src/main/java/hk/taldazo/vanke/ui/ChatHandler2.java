package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.data.model.MessageRecord;

final class ChatHandler2 extends Handler {
	final ChatActivity activity;

	ChatHandler2(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Code 1 carries a MessageRecord in obj to add and send. Code 6, posted by HistoryLoader,
		// ends the list refresh. Other codes are ignored.
		switch (msg.what) {
		case 1:
			MessageRecord message = (MessageRecord) msg.obj;
			this.activity.addAndSend(message);
			break;
		case 6:
			this.activity.listView.onRefreshComplete();
			break;
		}
	}
}
