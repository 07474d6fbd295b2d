/*
 * Stand-in for Smack 3.x's Connection (obfuscated name org.jivesoftware.smack.d_2), the base of the
 * stand-in XMPPConnection ao.
 */
package org.jivesoftware.smack;

public abstract class d_2 {

	/** getUser(): the full address once logged in, else null. */
	public abstract String d();

	/** isAuthenticated() */
	public abstract boolean f();
}
