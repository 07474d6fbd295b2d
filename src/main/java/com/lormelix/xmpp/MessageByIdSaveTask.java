/*
 * Pool task for handler message 101, which XmppTool.a posts when another thread recorded a
 * packet's id between the unlocked check and the lock. It passes that id, as a string, to
 * MessageNetwork.markMessageRead.
 */
package com.lormelix.xmpp;

import android.content.Context;

final class MessageByIdSaveTask implements Runnable {

	private final MessageDispatchHandler handler;

	private final org.jivesoftware.smack.d.j message;

	MessageByIdSaveTask(MessageDispatchHandler handler,
			org.jivesoftware.smack.d.j message) {
		this.handler = handler;
		this.message = message;
	}

	@Override
	public void run() {

		try {
			Context context = this.handler.contextRef.get();
			if (context != null) {
				MessageNetwork.markMessageRead(context, this.handler.store,
						String.valueOf(this.message.i()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
