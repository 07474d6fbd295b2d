/*
 * Hostname check that returns true for every hostname and session without inspecting either, so it
 * never rejects a connection.
 */
package com.lormelix.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

final class AllowAllHostnameVerifier implements HostnameVerifier {
	public final boolean verify(String hostname, SSLSession session) {
		return true;
	}
}
