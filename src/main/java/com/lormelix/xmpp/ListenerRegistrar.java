/*
 * Callback object that XmppTool passes to each new connection and removes in disconnect. When
 * b_2.a(con) returns true, each callback passes the tool's shared pingFailedListener to the object
 * from b_2.b(con): a() uses its b(...), and b() uses its a(...).
 */
package com.lormelix.xmpp;

import org.jivesoftware.smack.d_2;

final class ListenerRegistrar implements org.jivesoftware.smack.o {

	private final XmppTool tool;

	ListenerRegistrar(XmppTool tool) {
		this.tool = tool;
	}

	@Override
	public void a(d_2 con) {
		if (org.jivesoftware.a.c.b_2.a(con)) {
			org.jivesoftware.a.c.b_2.b(con).b(this.tool.pingFailedListener);
		}
		MessageSink sink = this.tool.messageSink;
		for(MessageListener listener : XmppTool.listeners){
		}
	}

	@Override
	public void b(d_2 con) {
		if (org.jivesoftware.a.c.b_2.a(con)) {
			org.jivesoftware.a.c.b_2.b(con).a(this.tool.pingFailedListener);
		}
		MessageSink sink = this.tool.messageSink;
		for(MessageListener listener : XmppTool.listeners){
		}
	}
}
