/*
 * Stand-in for Smack 3.x's SASL PLAIN mechanism (org.jivesoftware.smack.sasl.SASLPlainMechanism),
 * registered by XmppTool and used by the stand-in client ao to log in.
 */
package org.jivesoftware.smack.sasl;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class SASLPlainMechanism {

	/** The PLAIN response (RFC 4616): base64 of NUL, user, NUL, key. */
	public String authenticate(String user, String key) {
		String text = "\0" + user + "\0" + (key == null ? "" : key);
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}
}
