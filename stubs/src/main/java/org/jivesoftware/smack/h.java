/*
 * Stand-in for Smack 3.x's ConnectionConfiguration.SecurityMode (obfuscated name
 * org.jivesoftware.smack.h). The stand-in server offers no TLS, so the mode only is recorded.
 */
package org.jivesoftware.smack;

public enum h {
	enabled
}
