/*
 * Stand-in for the Stripe Terminal SDK public API (no registry serves it): terminal-wide events.
 */
package com.stripe.stripeterminal.external.callable;

import com.stripe.stripeterminal.external.models.Reader;

public interface TerminalListener {
    void onUnexpectedReaderDisconnect(Reader reader);
}
