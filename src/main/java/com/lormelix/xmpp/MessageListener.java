/*
 * Callback that receives each XmppMessage XmppTool.dispatchMessage builds, after the sink.
 */
package com.lormelix.xmpp;

public interface MessageListener {
	public void onMessage(XmppMessage message);
}
