/*
 * A TagSink whose flush, writeLong, close and writeDuration all do nothing, so any value written
 * to it is dropped.
 */
package app.codec;

public final class NullTagSink extends TagSink {
    public static final NullTagSink INSTANCE = new NullTagSink();

    public NullTagSink() {
        super("unusedTag");
    }

    @Override
    public void flush() {
    }

    @Override
    public void writeLong(long value) {
    }

    @Override
    public void close() {
    }

    @Override
    public void writeDuration(long delta) {
    }
}
