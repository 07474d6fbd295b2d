/*
 * Stand-in for smackx's PingManager (obfuscated name org.jivesoftware.a.c.b_2): one per
 * connection, holding the listeners the stand-in client ao calls when a ping goes unanswered.
 */
package org.jivesoftware.a.c;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.d_2;

public class b_2 {

	private static final Map<d_2, b_2> managers = new WeakHashMap<d_2, b_2>();

	private final CopyOnWriteArrayList<a_2> listeners = new CopyOnWriteArrayList<a_2>();

	/** Whether the connection can be pinged: the IM stand-in server answers every ping. */
	public static boolean a(d_2 con) {
		return con != null;
	}

	/** getInstanceFor(con) */
	public static b_2 b(d_2 con) {
		synchronized (managers) {
			b_2 manager = managers.get(con);
			if (manager == null) {
				manager = new b_2();
				managers.put(con, manager);
			}
			return manager;
		}
	}

	/** registerPingFailedListener */
	public void a(a_2 listener) {
		listeners.addIfAbsent(listener);
	}

	/** unregisterPingFailedListener */
	public void b(a_2 listener) {
		listeners.remove(listener);
	}

	public void pingFailed(d_2 con) {
		for (a_2 listener : listeners) {
			listener.a(con);
		}
	}
}
