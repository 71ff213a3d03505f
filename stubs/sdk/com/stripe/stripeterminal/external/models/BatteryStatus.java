/*
 * Stand-in for the Stripe Terminal SDK public API (no registry serves it): reader BatteryStatus values.
 */
package com.stripe.stripeterminal.external.models;

public enum BatteryStatus {
    CRITICAL, LOW, NOMINAL, UNKNOWN
}
