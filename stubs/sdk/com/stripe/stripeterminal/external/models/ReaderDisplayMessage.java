/*
 * Stand-in for the Stripe Terminal SDK public API (no registry serves it): reader ReaderDisplayMessage values.
 */
package com.stripe.stripeterminal.external.models;

public enum ReaderDisplayMessage {
    INSERT_CARD, REMOVE_CARD, RETRY_CARD
}
