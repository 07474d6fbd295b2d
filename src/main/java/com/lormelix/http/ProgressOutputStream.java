/*
 * Output stream wrapper that passes each write through unchanged, adds its length to a running
 * byte count and then calls the listener, if there is one, with no arguments.
 */
package com.lormelix.http;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ProgressOutputStream extends FilterOutputStream {
    private final WriteProgressListener listener;

    private long bytesWritten;

    public ProgressOutputStream(OutputStream out,WriteProgressListener listener) {
        super(out);
        this.listener = listener;
        this.bytesWritten = 0;
    }

    @Override
    public final void write(int b) throws IOException {
        out.write(b);
        bytesWritten += 1;
        if(listener!=null){
        	listener.onBytesWritten();
        }
    }

    /**
     * Overriding the array form passes whole chunks through in one call, instead of
     * FilterOutputStream's byte-by-byte default; write(byte[]) also reaches this method through
     * the inherited implementation.
     */
    @Override
    public final void write(byte[] buf, int offset, int len) throws IOException {
        out.write(buf, offset, len);
        bytesWritten += len;
        if(listener!=null){
        	listener.onBytesWritten();
        }
    }
}
