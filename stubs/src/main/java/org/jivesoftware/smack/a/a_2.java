/*
 * Stand-in for the customised Smack client's stream factory (obfuscated name
 * org.jivesoftware.smack.a.a_2): the client passes the socket streams through it, wrapping the
 * input when a() and the output when b() says so.
 */
package org.jivesoftware.smack.a;

import java.io.InputStream;
import java.io.OutputStream;

public interface a_2 {

	InputStream a(InputStream in);

	OutputStream a(OutputStream out);

	boolean a();

	boolean b();
}
