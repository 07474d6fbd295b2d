/*
 * Read-only source of server settings: the XMPP host and port, and the HTTP server address.
 */
package com.lormelix.config;

public interface ServerConfig {

	public String getXmppServer();
	public int getXmppServerPort();
	
	public String getHttpServer();
}
