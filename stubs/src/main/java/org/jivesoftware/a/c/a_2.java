/*
 * Stand-in for smackx's PingFailedListener (obfuscated name org.jivesoftware.a.c.a_2): called with
 * the connection whose ping went unanswered.
 */
package org.jivesoftware.a.c;

import org.jivesoftware.smack.d_2;

public interface a_2 {

	void a(d_2 con);
}
