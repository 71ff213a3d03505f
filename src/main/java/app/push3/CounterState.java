/*
 * Pairs a timestamp with a reference count that starts at 1 on creation.
 */
package app.push3;

public final class CounterState {
    public long timestamp;
    public int refCount;

    public CounterState(long timestamp) {
        this.timestamp = timestamp;
        this.refCount = 1;
    }
}
