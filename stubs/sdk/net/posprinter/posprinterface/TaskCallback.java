/*
 * Stand-in for the XPrinter SDK's task callback: a connect, write or disconnect either succeeded
 * or failed.
 */
package net.posprinter.posprinterface;

public interface TaskCallback {
    void OnSucceed();

    void OnFailed();
}
