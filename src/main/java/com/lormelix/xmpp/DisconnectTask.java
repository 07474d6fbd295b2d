/*
 * Runnable that XmppTool.disconnect starts on its own thread to call l() on the connection
 * captured at that moment.
 */
package com.lormelix.xmpp;

import org.jivesoftware.smack.ao;

final class DisconnectTask implements Runnable{
	
	
	private final XmppTool tool;
	private final ao connection;
	
	DisconnectTask(XmppTool tool, ao connection) {
		this.tool = tool;
		this.connection = connection;
	}
	
	@Override
	public void run() {
		try {
			this.connection.l();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		
	}
}
