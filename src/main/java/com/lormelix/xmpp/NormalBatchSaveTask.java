/*
 * Pool task for one flushed copy of MessageDispatchHandler's NORMAL and VERIFY queue; it passes
 * the list and the handler's ServerConfig to MessageNetwork.markMessagesRead unless the Context
 * was collected.
 */
package com.lormelix.xmpp;

import android.content.Context;

import java.util.List;

final class NormalBatchSaveTask implements Runnable {

	private final MessageDispatchHandler handler;

	private final List messages;

	NormalBatchSaveTask(MessageDispatchHandler handler, List messages) {
		this.handler = handler;
		this.messages = messages;
	}

	@Override
	public void run() {
		Context context = this.handler.contextRef.get();
		if (context != null) {
			MessageNetwork.markMessagesRead(context, this.handler.store,
					this.messages);
		}
	}

}
