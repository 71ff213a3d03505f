/*
 * Wraps a private copy of a byte array and counts every instance created in a shared static
 * counter.
 */
package app.socket;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * byte[] 的包装类
 */
public final class SafeBytes {
    /**
     * Atomic, so instances built on different threads are all counted.
     */
    public static final AtomicInteger instanceCounter = new AtomicInteger();

    public byte[] data;

    public SafeBytes(byte[] bytes) {
        instanceCounter.getAndIncrement();
        // Copies the input, so later changes to the caller's array leave data unchanged; a null
        // array throws.
        this.data = Arrays.copyOf(bytes, bytes.length);
    }

}
