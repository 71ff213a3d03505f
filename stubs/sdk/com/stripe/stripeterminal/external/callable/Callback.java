/*
 * Stand-in for the Stripe Terminal SDK public API (no registry serves it): completion of an operation without a result.
 */
package com.stripe.stripeterminal.external.callable;

import com.stripe.stripeterminal.external.models.TerminalException;

public interface Callback {
    void onSuccess();

    void onFailure(TerminalException e);
}
