package app.socket;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;

public final class SocketInputReader extends Reader {
    public InputStream inputStream;

    public SocketInputReader(InputStream inputStream) {
        // Passing the stream to super makes it the lock that every method here synchronizes on.
        super(inputStream);
        this.inputStream = inputStream;
    }

    /**
     * Reads exactly n bytes; returns null if the stream ends early or a read fails.
     *
     * @param n byte numbers to read
     * @return byte[n] result
     */
    public final byte[] readFully(int n) throws IOException {
        // A zero or negative count returns null without touching the stream.
        if (n <= 0) {
            return null;
        }

        synchronized (this.lock) {
            if (this.inputStream == null) {
                throw new IOException("InputStreamReader is closed");
            } else {
                try {
                    byte[] buffer = new byte[n];
                    int index = 0;
                    int hasRead;
                    do {
                        // read may return fewer bytes than asked, so the loop repeats until n
                        // bytes arrive or the stream ends.
                        hasRead = this.inputStream.read(buffer, index, n - index);
                        // At end of stream -1 is added, so index stays below n and the method
                        // returns null.
                        index += hasRead;
                    } while (hasRead != -1 && index < n);

                    if (index == n) {
                        return buffer;
                    }
                } catch (IOException ignored) {
                }
                // Both a short stream and a read error end here with null.
                return null;
            }
        }
    }

    /**
     * read until matches targetBytes
     *
     * @param containMatcher whether result contains targetBytes
     * @param targetBytes    the target for detect
     * @return the bytes read up to the target, including it when containMatcher is set
     */
    public final byte[] readUntil(boolean containMatcher, byte[] targetBytes) throws IOException {

        // A null or empty target returns null without reading.
        if (targetBytes == null || targetBytes.length <= 0) {
            return null;
        }

        synchronized (this.lock) {
            if (this.inputStream == null) {
                throw new IOException("InputStreamReader is closed");
            } else {
                int hasRead;
                try {
                    ArrayList<Byte> readBytes = new ArrayList();
                    int depth = 0;

                    Byte b;
                    do {
                        hasRead = this.inputStream.read();
                        // End of stream also ends the scan, even when the target was never
                        // matched.
                        if (-1 == hasRead) {
                            break;
                        }

                        b = (byte) hasRead;
                        readBytes.add(b);
                        // Masking with 255 compares the byte unsigned, matching read()'s 0..255
                        // range. depth counts consecutive matched target bytes; a mismatch drops it
                        // to 1 when the byte starts the target again, else to 0.
                        if (hasRead == (targetBytes[depth] & 255)) {
                            ++depth;
                        } else {
                            depth = hasRead == (targetBytes[0] & 255) ? 1 : 0;
                        }
                    } while (depth != targetBytes.length);

                    // If the stream ended before any byte was read, the result is null.
                    if (readBytes.size() != 0) {
                        // Without containMatcher a matched target is cut off. For example, 5
                        // bytes read with a 2-byte target give 3 bytes; an unmatched end keeps all.
                        int arraySize = readBytes.size() - (containMatcher || depth != targetBytes.length ? 0 : targetBytes.length);
                        byte[] result = new byte[arraySize];
                        Iterator iterator = readBytes.iterator();

                        for (int index = 0; index < arraySize; ++index) {
                            b = (Byte) iterator.next();
                            result[index] = b;
                        }

                        return result;
                    }
                } catch (IOException ignored) {
                }
                return null;
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.lock) {
            if (this.inputStream != null) {
                this.inputStream.close();
                this.inputStream = null;
            }
        }
    }

    @Override
    public final int read(char[] cbuf, int offset, int length) throws IOException {
        // Character reads always throw, because this reader only serves bytes.
        throw new IOException("read() is not support for SocketInputReader, try readBytes().");
    }

    @Override
    public final boolean ready() throws IOException {
        synchronized (this.lock) {
            if (this.inputStream == null) {
                throw new IOException("InputStreamReader is closed");
            } else {
                try {
                    // True only if unread bytes are available now. An error while checking reports
                    // false.
                    return this.inputStream.available() > 0;
                } catch (IOException ignored) {
                }
                return false;
            }
        }
    }

}
