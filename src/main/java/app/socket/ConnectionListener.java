/*
 * Receives connection events: connected, disconnected with a response, and each incoming packet.
 */
package app.socket;

import app.model2.ImmutableFindEcdCustomerResponse;
import app.packet.AvailabilityPollingInterval;

public interface ConnectionListener {

    void onConnected();

    void onDisconnected(ImmutableFindEcdCustomerResponse response);

    void onReceive(AvailabilityPollingInterval packet);

}
