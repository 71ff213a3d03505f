/*
 * Stand-in for the Stripe Terminal SDK public API (no registry serves it): the app's source of connection tokens.
 */
package com.stripe.stripeterminal.external.callable;

public interface ConnectionTokenProvider {
    void fetchConnectionToken(ConnectionTokenCallback callback);
}
