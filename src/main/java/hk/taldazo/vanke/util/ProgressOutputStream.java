/*
 * Output filter that counts bytes written and calls the listener after each write. Both write
 * methods are overridden so a byte array reaches the wrapped stream in one call instead of
 * FilterOutputStream's byte-by-byte default; the listener receives no count.
 */
package hk.taldazo.vanke.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ProgressOutputStream extends FilterOutputStream {
    private final ProgressListener listener;
    private long bytesWritten;

    public ProgressOutputStream(OutputStream out, ProgressListener listener) {
        super(out);
        this.listener = listener;
        bytesWritten = 0L; 
    }

    @Override
    public final void write(int b) throws IOException {
        out.write(b);
        bytesWritten += 1;
        if (this.listener != null) {
            this.listener.onProgress();
        }
    }


    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
        bytesWritten += len;
        if (this.listener != null) {
        	this.listener.onProgress();
        }
    }
}
