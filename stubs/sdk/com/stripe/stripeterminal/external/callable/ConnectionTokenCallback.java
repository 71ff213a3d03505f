/*
 * Stand-in for the Stripe Terminal SDK public API (no registry serves it): receives a fetched connection token or the failure.
 */
package com.stripe.stripeterminal.external.callable;

import com.stripe.stripeterminal.external.models.ConnectionTokenException;

public interface ConnectionTokenCallback {
    void onSuccess(String token);

    void onFailure(ConnectionTokenException e);
}
