/*
 * Stand-in for the Stripe Terminal SDK public API (no registry serves it): how to connect a reader: its Stripe location, auto-reconnect and the reconnection listener.
 */
package com.stripe.stripeterminal.external.models;

import com.stripe.stripeterminal.external.callable.BluetoothReaderReconnectionListener;

public abstract class ConnectionConfiguration {
    public static class BluetoothConnectionConfiguration extends ConnectionConfiguration {
        public final String locationId;
        public final boolean autoReconnectOnUnexpectedDisconnect;
        public final BluetoothReaderReconnectionListener reconnectionListener;

        public BluetoothConnectionConfiguration(String locationId, boolean autoReconnectOnUnexpectedDisconnect,
                BluetoothReaderReconnectionListener reconnectionListener) {
            this.locationId = locationId;
            this.autoReconnectOnUnexpectedDisconnect = autoReconnectOnUnexpectedDisconnect;
            this.reconnectionListener = reconnectionListener;
        }
    }
}
