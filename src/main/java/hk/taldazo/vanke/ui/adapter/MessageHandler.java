/*
 * Handler created as MessageAdapter's handler field, which does nothing with any message it
 * receives.
 */
package hk.taldazo.vanke.ui.adapter;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {
	final MessageAdapter adapter;

	MessageHandler(MessageAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void handleMessage(Message msg) {
		// no messages are handled here
	}
}
