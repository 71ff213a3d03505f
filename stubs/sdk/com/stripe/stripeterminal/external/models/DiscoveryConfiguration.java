/*
 * Stand-in for the Stripe Terminal SDK public API (no registry serves it): a discovery request (timeout in seconds, 0 = none; method; simulated readers).
 */
package com.stripe.stripeterminal.external.models;

public class DiscoveryConfiguration {
    public final int timeout;
    public final DiscoveryMethod discoveryMethod;
    public final boolean isSimulated;

    public DiscoveryConfiguration(int timeout, DiscoveryMethod discoveryMethod, boolean isSimulated) {
        this.timeout = timeout;
        this.discoveryMethod = discoveryMethod;
        this.isSimulated = isSimulated;
    }
}
