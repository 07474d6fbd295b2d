/*
 * Stand-in for the customised Smack 3.x client's ConnectionListener (obfuscated name
 * org.jivesoftware.smack.j). The stand-in client never reconnects by itself, so it calls only
 * connectionClosed and connectionClosedOnError.
 */
package org.jivesoftware.smack;

public interface j {

	void connectionClosed();

	void connectionClosedOnError(Exception e);

	void reconnectingIn(int seconds);

	void reconnectionFailed(Exception e);

	void reconnectionSuccessful();
}
