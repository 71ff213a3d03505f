/*
 * Stand-in for the Stripe Terminal SDK public API (no registry serves it): the reader models.
 */
package com.stripe.stripeterminal.external.models;

public enum DeviceType {
    CHIPPER_2X,
    STRIPE_M2,
    WISEPAD_3
}
