/*
 * Stand-in for the Stripe Terminal SDK public API (no registry serves it): how readers are discovered.
 */
package com.stripe.stripeterminal.external.models;

public enum DiscoveryMethod {
    BLUETOOTH_SCAN,
    INTERNET
}
