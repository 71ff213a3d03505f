/*
 * Stand-in for the Stripe Terminal SDK public API (no registry serves it): reader ReaderEvent values.
 */
package com.stripe.stripeterminal.external.models;

public enum ReaderEvent {
    CARD_INSERTED, CARD_REMOVED
}
