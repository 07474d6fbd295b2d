/*
 * Pool task for one flushed copy of MessageDispatchHandler's GROUPRECV queue; it passes the whole
 * list and the handler's ServerConfig to MessageNetwork.markMessagesRead, and skips the call once
 * the Context is collected.
 */
package com.lormelix.xmpp;

import android.content.Context;

import java.util.List;

final class GroupBatchSaveTask implements Runnable {

	private final MessageDispatchHandler handler;

	private final List messages;

	GroupBatchSaveTask(MessageDispatchHandler handler, List messages) {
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
