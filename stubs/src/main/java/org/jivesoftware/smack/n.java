/*
 * Stand-in for the customised Smack client's message listener (obfuscated name
 * org.jivesoftware.smack.n): a(message) for each message stanza received, f() a no-argument
 * notification of the fork that the stand-in client never sends.
 */
package org.jivesoftware.smack;

public interface n {

	void a(org.jivesoftware.smack.d.j message);

	void f();
}
