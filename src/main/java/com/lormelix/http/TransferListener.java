/*
 * Marker type with no methods, passed through to the progress callbacks.
 */
package com.lormelix.http;

public interface TransferListener {
}
