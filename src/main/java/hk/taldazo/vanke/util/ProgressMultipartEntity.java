package hk.taldazo.vanke.util;

import java.io.OutputStream;

public final class ProgressMultipartEntity extends org.a.b.a.a.h {
    private final ProgressListener listener;

    public ProgressMultipartEntity(ProgressListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void writeTo(OutputStream outstream) {
        super.writeTo(new ProgressOutputStream(outstream, listener));
    }

}
