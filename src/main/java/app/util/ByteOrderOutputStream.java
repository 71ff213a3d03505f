/*
 * Wraps an output stream so ints and shorts are written byte by byte in a chosen byte order, while
 * byte arrays pass straight to the wrapped stream.
 */
package app.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class ByteOrderOutputStream extends FilterOutputStream {

    /**
     * Mutable, so the order can change between writes; if it is null, writeInt and writeShort
     * write nothing.
     */
    public ByteOrder order;
    public final OutputStream out;

    public ByteOrderOutputStream(OutputStream out, ByteOrder order) {
        super(out);
        this.out = out;
        this.order = order;
    }

    public void writeInt(int v) throws IOException {
        if (this.order == ByteOrder.LITTLE_ENDIAN) {
            // Least significant byte first: 0x11223344 is written as 44 33 22 11.
            this.out.write((v >>> 0) & 255);
            this.out.write((v >>> 8) & 255);
            this.out.write((v >>> 16) & 255);
            this.out.write((v >>> 24) & 255);
        } else if (this.order == ByteOrder.BIG_ENDIAN) {
            // Most significant byte first: the same value is written as 11 22 33 44.
            this.out.write((v >>> 24) & 255);
            this.out.write((v >>> 16) & 255);
            this.out.write((v >>> 8) & 255);
            this.out.write((v >>> 0) & 255);
        }
    }

    public void writeShort(short v) throws IOException {
        if (this.order == ByteOrder.LITTLE_ENDIAN) {
            // The short is sign-extended to int before shifting, but masking with 255 keeps only
            // the two wanted bytes.
            this.out.write((v >>> 0) & 255);
            this.out.write((v >>> 8) & 255);
        } else if (this.order == ByteOrder.BIG_ENDIAN) {
            this.out.write((v >>> 8) & 255);
            this.out.write((v >>> 0) & 255);
        }
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        // Sends the array in one call to the wrapped stream instead of FilterOutputStream's
        // byte-at-a-time path.
        this.out.write(buffer);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        this.out.write(buffer, offset, length);
    }
}
