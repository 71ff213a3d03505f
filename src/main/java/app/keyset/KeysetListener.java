/*
 * Callback with one no-argument run method and an empty nested marker interface.
 */
package app.keyset;

public interface KeysetListener {
    void run();

    public interface KeysetListenerMarker {
    }
}
