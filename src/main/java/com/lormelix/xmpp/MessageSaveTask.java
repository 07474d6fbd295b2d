/*
 * Pool task from saveImmediately for one NORMAL or VERIFY message; it passes the server id,
 * through String.valueOf, to MessageNetwork.markMessageRead while the Context is reachable.
 */
package com.lormelix.xmpp;

import android.content.Context;

final class MessageSaveTask implements Runnable {

	private final MessageDispatchHandler handler;

	private final XmppMessage message;

	MessageSaveTask(MessageDispatchHandler handler, XmppMessage message) {
		this.handler = handler;
		this.message = message;
	}

	@Override
	public void run() {
		Context context = this.handler.contextRef.get();
		if (context != null) {
			MessageNetwork.markMessageRead(context, this.handler.store,
					String.valueOf(this.message.getServerMessageId()));
		}
	}

}
