/*
 * Multipart request body whose writeTo routes the serialized parts through a ProgressOutputStream,
 * so the listener, which may be null, is called as the body is sent.
 */
package hk.taldazo.vanke.util;

import java.io.IOException;
import java.io.OutputStream;

public final class ProgressMultipartEntity extends org.apache.http.entity.mime.MultipartEntity {
    private final ProgressListener listener;

    public ProgressMultipartEntity(ProgressListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void writeTo(OutputStream outstream) throws IOException {
        super.writeTo(new ProgressOutputStream(outstream, listener));
    }

}
