package com.lormelix.xmpp;

public final class XmppConstants {
}
