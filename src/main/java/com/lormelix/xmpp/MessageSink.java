/*
 * Listener that XmppTool takes in its constructor and notifies before any registered listener.
 */
package com.lormelix.xmpp;

public interface MessageSink extends MessageListener{
}
