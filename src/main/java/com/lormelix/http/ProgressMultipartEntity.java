/*
 * Multipart entity that writes its bytes through a ProgressOutputStream, so the given listener is
 * called after each write; with a null listener, no calls are made.
 */
package com.lormelix.http;

import java.io.IOException;
import java.io.OutputStream;

public final class ProgressMultipartEntity extends org.apache.http.entity.mime.MultipartEntity {
    private final WriteProgressListener listener;

    public ProgressMultipartEntity(WriteProgressListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void writeTo(OutputStream outstream) throws IOException {
        super.writeTo(new ProgressOutputStream(outstream,listener));
    }
}
