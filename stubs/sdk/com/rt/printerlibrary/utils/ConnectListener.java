/*
 * Stand-in for the Rongta printer library's connection listener. The printer interface calls it
 * with its config object when it has connected, when the link is closed, and after each write has
 * gone out. Connected and disconnected are optional here (no-op by default).
 */
package com.rt.printerlibrary.utils;

public interface ConnectListener {
    default void onPrinterConnected(Object configObj) {
    }

    default void onPrinterDisconnect(Object configObj) {
    }

    void onPrinterWritecompletion(Object configObj);
}
