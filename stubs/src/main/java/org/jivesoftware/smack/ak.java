/*
 * Stand-in for Smack 3.x's SASLAuthentication (obfuscated name org.jivesoftware.smack.ak): the
 * registry of SASL mechanisms that the stand-in client ao looks up at login.
 */
package org.jivesoftware.smack;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ak {

	private static final Map<String, Class<?>> mechanisms = new ConcurrentHashMap<String, Class<?>>();

	/** registerSASLMechanism(name, class) */
	public static void a(String name, Class<?> mechanism) {
		mechanisms.put(name, mechanism);
	}

	static Class<?> mechanism(String name) {
		return mechanisms.get(name);
	}
}
