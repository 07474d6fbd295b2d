/*
 * Stand-in for Smack 3.x's ConnectionConfiguration (obfuscated name org.jivesoftware.smack.g_2):
 * the server's host and port for the stand-in client ao.
 */
package org.jivesoftware.smack;

public class g_2 {

	final String host;
	final int port;
	h securityMode;

	public g_2(String host, int port) {
		this.host = host;
		this.port = port;
	}

	/** setSecurityMode(mode); the stand-in server offers no TLS, so it is only kept. */
	public void a(h mode) {
		this.securityMode = mode;
	}

	/*
	 * s, z, v, x, u: five settings whose arguments the compiler folded away in XmppTool (shared/notes
	 * outside-libraries.md B1); what they set is not recoverable and the stand-in needs none of them.
	 */
	public void s() {
	}

	public void z() {
	}

	public void v() {
	}

	public void x() {
	}

	public void u() {
	}
}
