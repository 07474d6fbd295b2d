/*
 * MessageSink subtype that adds no methods; XmppTool.f tests its sink against it.
 */
package com.lormelix.xmpp;

public interface ExtendedMessageSink extends MessageSink{
   
}
