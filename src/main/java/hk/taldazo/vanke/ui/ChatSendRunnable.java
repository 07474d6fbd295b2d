/*
 * Sends one chat MessageRecord through MessageNetwork, then posts that same record in obj to
 * ChatActivity's handler as what 11. Return code 200 marks it sent and stores the server id as its
 * action. 401 marks it sent, tags its extra '#block#' and switches the message to what 1300. No
 * response or an exception marks it failed, and any other code leaves the status untouched. In
 * each of these cases the record's detail is stamped with the current time before the message is
 * posted.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import com.lormelix.http.TransferListener;
import com.lormelix.xmpp.MessageCategory;
import com.lormelix.xmpp.MessageNetwork;
import com.lormelix.xmpp.SendStatus;
import com.lormelix.xmpp.ServerResponse;
import hk.taldazo.vanke.data.model.MessageRecord;
import hk.taldazo.vanke.util.DateUtil;

import java.util.Date;

public final class ChatSendRunnable implements Runnable {
	private TransferListener listener;
	private final int messageWhat;
	private final MessageRecord message;
	final ChatActivity activity;

	public ChatSendRunnable(final ChatActivity activity, MessageRecord message) {
		this.activity = activity;
		messageWhat = 11;
		this.message = message;
		listener = null;
	}

	@Override
	public final void run() {

		Message resultMessage = activity.handler.obtainMessage(messageWhat);
		resultMessage.obj = message;
		try {
			ServerResponse serverResponse = MessageNetwork.sendMessage(activity, message.toXmppMessage(), listener);

			if (serverResponse != null) {
				if (serverResponse.getReturnCode() == 200) {
					message.setStatus(SendStatus.SENDED.ordinal());
					message.setAction(serverResponse.getId());
				} else if (serverResponse.getReturnCode() == 401) {
					message.setExtra("#block#");

					message.setStatus(SendStatus.SENDED.ordinal());
					resultMessage.what = 1300;
					message.getPriority();
					MessageCategory.VERIFY.ordinal();
				}
			} else
				message.setStatus(SendStatus.FAILED.ordinal());

		} catch (Exception e) {
			message.setStatus(SendStatus.FAILED.ordinal());
			e.printStackTrace();
		}
		message.setDetail(DateUtil.format(new Date()));
		activity.handler.sendMessage(resultMessage);
	}
}
