/*
 * Stand-in for the customised Smack client's connection lifecycle listener (obfuscated name
 * org.jivesoftware.smack.o): b(con) once the connection is logged in, a(con) once it is closed.
 */
package org.jivesoftware.smack;

public interface o {

	void a(d_2 con);

	void b(d_2 con);
}
