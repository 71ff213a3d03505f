/*
 * Stripe Terminal callback that ignores both success and failure, used where the outcome needs no
 * handling, such as cancelling discovery.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery;

import com.stripe.stripeterminal.external.callable.Callback;
import com.stripe.stripeterminal.external.models.TerminalException;

public final class NoOpCallback implements Callback {
    @Override
    public final void onFailure(TerminalException exception) {
    }

    @Override
    public final void onSuccess() {
    }
}
