/*
 * Resends a message that the adapter hands back. The message is marked as sending, moved to the
 * end of the list, given the current local time in its stored row and queued as a SuggestSendTask.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.data.model.Message2;
import hk.taldazo.vanke.data.model.SendStatus;
import hk.taldazo.vanke.ui.adapter.MessageUpdateListener;

final class MessageUpdateListenerImpl implements MessageUpdateListener {
    final ChatFragment fragment;

    MessageUpdateListenerImpl(ChatFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onMessageUpdate(Message2 msg) {
        msg.setSendStatus(SendStatus.SENDING);
        // Removing and re-adding moves it to the bottom; remove matches through Message2.equals.
        fragment.messages.remove(msg);
        fragment.messages.add(msg);
        fragment.adapter.notifyDataSetChanged();
        // local_date for the row with this message's id becomes the database's current local time.
        DaoManager.getMessageDao().executeUpdate("update message_info set local_date=(datetime(CURRENT_TIMESTAMP,'localtime')) where _id=" + msg.getId()
                + ";");
        fragment.app.getTaskLoader().execute(new SuggestSendTask(this, msg));
    }
}
