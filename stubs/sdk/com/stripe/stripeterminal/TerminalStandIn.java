/*
 * Stand-in for the Stripe Terminal SDK's device side: the simulated card readers in Bluetooth
 * range, which Terminal.discoverReaders reports. Tests add readers here; reset() forgets the
 * readers and the Terminal singleton. With updateOnConnect a connecting reader first installs a
 * software update (the reader listener hears it start) until finishUpdate().
 */
package com.stripe.stripeterminal;

import com.stripe.stripeterminal.external.models.Reader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TerminalStandIn {
    public static final List<Reader> nearbyReaders = new CopyOnWriteArrayList<>();

    public static volatile boolean updateOnConnect;
    static volatile Runnable pendingUpdate;

    private TerminalStandIn() {}

    /** The update's progress and end reach the reader listener, then the connection completes. */
    public static void finishUpdate() {
        Runnable update = pendingUpdate;
        pendingUpdate = null;
        update.run();
    }

    public static void reset() {
        nearbyReaders.clear();
        updateOnConnect = false;
        pendingUpdate = null;
        Terminal.forget();
    }
}
