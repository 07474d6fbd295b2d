/*
 * Listener that openConnection and ListenerRegistrar pass to the object b_2.b returns; each call
 * logs the connection's d() value and its f() flag.
 */
package com.lormelix.xmpp;

import android.util.Log;

import org.jivesoftware.smack.d_2;

final class PingFailureListener implements org.jivesoftware.a.c.a_2 {

	private final XmppTool tool;

	PingFailureListener(XmppTool tool) {
		this.tool = tool;
	}

	@Override
	public void a(d_2 con) {
		Log.i("XmppTool", "pingFailed " + con.d() + ";logined="
				+ con.f());
		for(MessageListener listener : XmppTool.listeners){
		}
	}

}
