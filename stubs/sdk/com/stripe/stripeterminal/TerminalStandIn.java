/*
 * Stand-in for the Stripe Terminal SDK's device side: the simulated card readers in Bluetooth
 * range, which Terminal.discoverReaders reports. Tests add readers here; reset() forgets the
 * readers and the Terminal singleton.
 */
package com.stripe.stripeterminal;

import com.stripe.stripeterminal.external.models.Reader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TerminalStandIn {
    public static final List<Reader> nearbyReaders = new CopyOnWriteArrayList<>();

    private TerminalStandIn() {}

    public static void reset() {
        nearbyReaders.clear();
        Terminal.forget();
    }
}
