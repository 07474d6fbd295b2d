package com.lormelix.xmpp;

import android.util.Log;

import com.lormelix.http.Rc4Cipher;

import java.io.IOException;
import java.io.OutputStream;

public final class MessageOutputStream extends OutputStream {
    private static final byte[] FRAME_MARKER = new byte[]{ -1, -1, -1, -1 };
    private final OutputStream target;

    public MessageOutputStream(OutputStream out) {
        this.target = out;
    }

    public final void close() throws IOException {
        this.target.close();
    }

    public final void flush() throws IOException {
        this.target.flush();
    }

    public final void write(int b) throws IOException {
        write(new byte[]{(byte)b});
    }

    public final void write(byte[] buffer) throws IOException {
        Log.v("XMPPEncryptOutputStream","write#buffer=" + buffer);
        write(buffer, 0, buffer.length);
    }

       public final void write(byte[] buffer, int offset, int count) throws IOException
   {
       int pos = offset;
        int originalLength = count;

        byte[] data = new byte[originalLength];
        System.arraycopy(buffer, pos, data, 0, originalLength);
        new String(data);

            OutputStream out = this.target;

            byte[] encodedData = Rc4Cipher.crypt(data);

            // frame: 4-byte marker, 4-byte big-endian length, payload
            byte[] completeData = new byte[8 + encodedData.length];
            int length = encodedData.length;
            byte[] buf = new byte[4];
            buf[3] = (byte)(length & 0xFF);
            buf[2] = (byte)(length >> 8 & 0xFF);
            buf[1] = (byte)(length >> 16 & 0xFF);
            buf[0] = (byte)(length >> 24 & 0xFF);

            byte[] frame_marker = new byte[]{ -1, -1, -1, -1 };

            System.arraycopy(frame_marker, 0, completeData, 0, frame_marker.length);
            System.arraycopy(buf, 0, completeData, 4, buf.length);
            System.arraycopy(encodedData, 0, completeData, 8, encodedData.length);
            out.write(completeData);
    }
}
