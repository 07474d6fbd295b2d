/*
 * Called by ProgressOutputStream after every write; it receives no byte count.
 */
package com.lormelix.http;

public interface WriteProgressListener {
    public void onBytesWritten();
}
