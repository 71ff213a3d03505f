/*
 * Stand-in for the Stripe Terminal SDK public API (no registry serves it): automatic reconnection of a Bluetooth reader.
 */
package com.stripe.stripeterminal.external.callable;

import com.stripe.stripeterminal.external.models.Reader;

public interface BluetoothReaderReconnectionListener {
    default void onReaderReconnectStarted(Cancelable cancelReconnect) {}

    default void onReaderReconnectSucceeded() {}

    default void onReaderReconnectFailed(Reader reader) {}
}
