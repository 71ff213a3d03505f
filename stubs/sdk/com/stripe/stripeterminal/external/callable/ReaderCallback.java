/*
 * Stand-in for the Stripe Terminal SDK public API (no registry serves it): completion of a reader connection.
 */
package com.stripe.stripeterminal.external.callable;

import com.stripe.stripeterminal.external.models.Reader;
import com.stripe.stripeterminal.external.models.TerminalException;

public interface ReaderCallback {
    void onSuccess(Reader reader);

    void onFailure(TerminalException e);
}
