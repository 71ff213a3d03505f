/*
 * Receives the single injection call BaseConnectivityFragment makes on attach.
 */
package app.connectivity2;

public interface ConnectivityInjector {
    void inject();
}
