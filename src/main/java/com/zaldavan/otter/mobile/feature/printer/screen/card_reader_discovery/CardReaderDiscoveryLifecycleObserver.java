/*
 * Cancels a card reader discovery that is still running when the observed lifecycle owner is
 * destroyed, reading the discovery handle from the view model it is given.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.stripe.stripeterminal.external.callable.Cancelable;

class CardReaderDiscoveryLifecycleObserver implements DefaultLifecycleObserver {
    public final CardReaderDiscoveryViewModel presenter;

    public CardReaderDiscoveryLifecycleObserver(CardReaderDiscoveryViewModel presenter) {

        this.presenter = presenter;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Cancelable discovery = this.presenter.discovery;
        // A null handle means no discovery was started, and a completed one is left alone.
        if (discovery != null && !discovery.isCompleted()) {
            this.presenter.discovery.cancel(new NoOpCallback());
        }
    }
}
