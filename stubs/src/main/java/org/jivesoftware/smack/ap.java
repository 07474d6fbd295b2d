/*
 * Stand-in for Smack 3.x's XMPPException (obfuscated name org.jivesoftware.smack.ap).
 */
package org.jivesoftware.smack;

public class ap extends Exception {

	public ap(String message) {
		super(message);
	}

	public ap(String message, Throwable cause) {
		super(message, cause);
	}
}
