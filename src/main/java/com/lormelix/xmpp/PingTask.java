/*
 * Thread body for pingAsync: it stamps lastConnectTime before y(), which reopens the 10-second
 * batching window, and prints any exception.
 */
package com.lormelix.xmpp;

final class PingTask implements Runnable {

	private final XmppTool tool;

	PingTask(XmppTool tool) {
		this.tool = tool;
	}

	@Override
	public void run() {
		try {
			this.tool.lastConnectTime = System.currentTimeMillis();
			this.tool.connection.y();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
