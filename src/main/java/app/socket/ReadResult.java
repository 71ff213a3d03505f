/*
 * Result of a socket read: payload, length, readiness flag and a key.
 */
package app.socket;

public final class ReadResult {
    public long length;
    public boolean ready;
    public byte[] data;
    public byte[] key;

    /**
     * Complete only when data is present, length is positive and ready is set; key is not checked.
     */
    public final boolean isComplete() {
        boolean isComplete = false;
        if (this.data != null && this.length > 0) {
            if (ready) {
                isComplete = true;
            }
            return isComplete;
        }
        return false;
    }
}
