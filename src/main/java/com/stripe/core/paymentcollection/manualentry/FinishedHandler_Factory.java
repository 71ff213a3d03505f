/*
 * Builds FinishedHandler objects for injection from one PaymentCollectionEventDelegate, which is
 * taken from a Provider stored in the factory and resolved only when get() is called.
 */
package com.stripe.core.paymentcollection.manualentry;

import javax.inject.Provider;

import com.stripe.core.paymentcollection.PaymentCollectionEventDelegate;

import dagger.internal.Factory;

public final class FinishedHandler_Factory implements Factory<FinishedHandler> {
    private final Provider<PaymentCollectionEventDelegate> eventDelegateProvider;

    public FinishedHandler_Factory(Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        this.eventDelegateProvider = eventDelegateProvider;
    }

    public static FinishedHandler_Factory create(Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        return new FinishedHandler_Factory(eventDelegateProvider);
    }

    /**
     * Static so a handler can be built from a delegate already in hand; get() routes through here
     * as well.
     */
    public static FinishedHandler newInstance(PaymentCollectionEventDelegate paymentCollectionEventDelegate) {
        return new FinishedHandler(paymentCollectionEventDelegate);
    }

    @Override
    public FinishedHandler get() {
        return newInstance(this.eventDelegateProvider.get());
    }
}
