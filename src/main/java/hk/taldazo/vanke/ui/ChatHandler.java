/*
 * Applies ChatFragment's list changes on the looper it was created on. For an outgoing message it
 * stores the row, shows it and scrolls to it, then queues the matching send task. It refreshes the
 * list when a task reports a result and ends pull-to-refresh. It reads and changes the fragment's
 * package-visible fields directly.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.data.model.Message2;

final class ChatHandler extends Handler {
    /**
     * what codes sent by ChatFragment and the send tasks. A what value with no case here is
     * ignored.
     */
    static final int LOAD_MORE_MESSAGE = 6;
	static final int SEND_TEXT_MESSAGE = 11;
	static final int SEND_FILE_MESSAGE = 44;
	static final int SEND_VOICE_MESSAGE = 55;
    static final int FINISH_REFRESH = 7;
    static final int RECEIVE = 56;
    static final int SEND_RESULT = 57;
	final ChatFragment fragment;

	ChatHandler(ChatFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
        case LOAD_MORE_MESSAGE:
            fragment.listView.onRefreshFinished();
            break;
        case FINISH_REFRESH:
            // arg1 carries the row to show. Posting the scroll queues it behind this message, so
            // it runs after the adapter has been told of the change.
            int position = msg.arg1;
            fragment.listView.onRefreshFinished();
            fragment.adapter.notifyDataSetChanged();
            post(new ListScrollRunnable(this, position));
			break;
		case SEND_TEXT_MESSAGE:
			Message2 msg1 = (Message2) msg.obj;
			// The row id must be set before the task runs, because the task updates the stored
			// status and server data by getId().
			msg1.setId(DaoManager.getMessageDao().insertMessage(msg1));
			fragment.messages.add(msg1);
			fragment.adapter.notifyDataSetChanged();
			fragment.listView.setSelection(fragment.messages.size() - 1);
			// Sending from this screen clears the app's unread count.
			fragment.app.unreadCount = 0;
			fragment.app.getTaskLoader().execute(new SendMessageTask(this, msg1));
			break;
		case SEND_FILE_MESSAGE:
			Message2 msg2 = (Message2) msg.obj;
			msg2.setId(DaoManager.getMessageDao().insertMessage(msg2));
			fragment.messages.add(msg2);
			fragment.adapter.notifyDataSetChanged();
			fragment.listView.setSelection(fragment.messages.size() - 1);
			fragment.app.unreadCount = 0;
			fragment.app.getTaskLoader().execute(new SendFileMessageTask(this, msg2));
			break;
		case SEND_VOICE_MESSAGE:
			Message2 msg3 = (Message2) msg.obj;
			msg3.setId(DaoManager.getMessageDao().insertMessage(msg3));
			fragment.messages.add(msg3);
			fragment.adapter.notifyDataSetChanged();
			fragment.listView.setSelection(fragment.messages.size() - 1);
			fragment.app.unreadCount = 0;
			fragment.app.getTaskLoader().execute(new SendVoiceMessageTask(this, msg3));
			break;
		case SEND_RESULT:
			// A send task has stored a message's new status.
			fragment.adapter.notifyDataSetChanged();
			break;
		case RECEIVE:
			Object obj = msg.obj;
			// Receiving only clears the unread count; msg.obj is read but not used.
			fragment.app.unreadCount = 0;
			break;
		}
	}
}
