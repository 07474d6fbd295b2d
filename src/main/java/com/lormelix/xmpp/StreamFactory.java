/*
 * Stream wrapper source shared by every connection XmppTool builds. Input is wrapped in
 * CompressedInputStream and output in MessageOutputStream. Both boolean queries read
 * XmppTool.encryptionEnabled at call time.
 */
package com.lormelix.xmpp;

import java.io.InputStream;
import java.io.OutputStream;

final class StreamFactory implements org.jivesoftware.smack.a.a_2 {

	@Override
	public InputStream a(InputStream main) {
		return new CompressedInputStream(main);
	}

	@Override
	public OutputStream a(OutputStream main) {
		return new MessageOutputStream(main);
	}

	@Override
	public boolean a() {
		return XmppTool.encryptionEnabled;
	}
	@Override
    public boolean b() {
        return XmppTool.encryptionEnabled;
    }
}
