package com.lormelix.xmpp;

import com.lormelix.http.Rc4Cipher;

import java.io.IOException;
import java.io.InputStream;

public final class CompressedInputStream extends InputStream
{
    private final InputStream source;
    private final byte[] readBuffer = new byte[8192];
    private byte[] decodedBuffer = new byte[8192];
    private final byte[] header = new byte[8];

    private int pendingCount = 0;
    private int bufferedOffset = 0;

    public CompressedInputStream(InputStream stream)
    {
        this.source = stream;
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#available()
     */
    public final int available() throws IOException
    {
        return this.source.available();
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#close()
     */
    public final void close() throws IOException
    {
        this.source.close();
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#mark(int)
     */
    public final void mark(int arg0)
    {
        this.source.mark(arg0);
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#markSupported()
     */
    public final boolean markSupported()
    {
        return this.source.markSupported();
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#read()
     */
    public final int read() throws IOException
    {
        throw new IOException("Reading simple byte isn't allowed");
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#read(byte[])
     */
    public final int read(byte[] buffer) throws IOException
    {
        return read(buffer, 0, buffer.length);
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#read(byte[], int, int)
     */
    public final int read(byte[] buffer, int offset, int length) throws IOException
    {
        return readDecoded(buffer, offset, length);
    }

    private synchronized int readDecoded(byte[] buffer, int offset, int length)
            throws IOException
    {
        int n;
        if (this.pendingCount > 0) {
            if (this.pendingCount > length) {
                // copy from pending to output and shift pending
                System.arraycopy(this.readBuffer, 0, buffer, offset, length);
                byte[] temp = this.readBuffer;
                int pos = length;
                if (this.pendingCount > 0) {
                    n = 0;
                    while (pos < this.pendingCount) {
                        temp[n] = temp[pos];
                        pos++;
                        n++;
                    }
                } else {
                    n = 0;
                    while (pos < temp.length) {
                        temp[n] = temp[pos];
                        pos++;
                        n++;
                    }
                }
                this.pendingCount -= length;
                return length;
            } else {
                // copy all pending bytes to output
                n = this.pendingCount;
                System.arraycopy(this.readBuffer, 0, buffer, offset, n);
                this.pendingCount = 0;
                return n;
            }
        }

        // 8-byte frame header; bytes 4..7 hold the payload length
        n = 0;
        while (n < header.length) {
            int k = source.read(this.header, n, header.length - n);
            if (k < 0) {
                return k;
            }
            n += k;
        }

        boolean negative = ((this.header[4] & 128) != 0);
        int payloadLength = this.header[4] & 127;
        for (int i = 1; i < 4; i++) {
            payloadLength <<= 8;
            payloadLength |= this.header[(4 + i)] & 255;
        }

        if (negative) {
            payloadLength = 0 - payloadLength;
        }
        if ((payloadLength <= 0) || (payloadLength > 8192)) {
            return -1;
        }

        int bytesRead = 0;
        while (bytesRead < payloadLength) {
            int read = this.source.read(this.decodedBuffer, bytesRead,
                    payloadLength - bytesRead);
            if (read < 0) {
                return -1;
            }
            bytesRead += read;
        }

        byte[] encodedData = new byte[payloadLength];
        System.arraycopy(this.decodedBuffer, 0, encodedData, 0, payloadLength);
        this.decodedBuffer = Rc4Cipher.crypt(decodedBuffer);
        if (payloadLength > length) {
            System.arraycopy(this.decodedBuffer, 0, buffer, offset, length);
            int remainingLength = payloadLength - length;
            System.arraycopy(this.decodedBuffer, length, this.readBuffer, 0,
                    remainingLength);
            this.pendingCount = remainingLength;
            return length;
        }
        System.arraycopy(this.decodedBuffer, 0, buffer, offset, payloadLength);
        return payloadLength;
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#reset()
     */
    public final synchronized void reset() throws IOException
    {
        this.source.reset();
        this.bufferedOffset = 0;
        this.pendingCount = 0;
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#skip(long)
     */
    public final long skip(long arg0) throws IOException {
        return this.source.skip(arg0);
    }
}
