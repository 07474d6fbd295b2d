/*
 * Receives connection lifecycle callbacks for an XmppTool. Closing, closing on error, the
 * reconnect countdown and reconnect failure are only logged under the XmppTool tag.
 */
package com.lormelix.xmpp;

import android.util.Log;

final class ConnectionStateListener implements org.jivesoftware.smack.j {

	private final XmppTool tool;

	ConnectionStateListener(XmppTool tool) {
		this.tool = tool;
	}

	@Override
	public void connectionClosed() {
		Log.i("XmppTool","connectionClosed");
	}

	@Override
	public void connectionClosedOnError(Exception e) {
		Log.i("XmppTool","connectionClosedOnError" + e.toString());
	}

	@Override
	public void reconnectingIn(int seconds) {
		Log.i("XmppTool","reconnectingIn" + seconds);
	}

	@Override
	public void reconnectionFailed(Exception e) {
		Log.i("XmppTool","reconnectionFailed" + e.toString());
	}

	@Override
	public void reconnectionSuccessful() {
		// Restarting the clock makes XmppTool.a batch incoming messages for the next 10 seconds
		// after a reconnect.
		this.tool.lastConnectTime = System.currentTimeMillis();
	}
}
