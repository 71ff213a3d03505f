/*
 * Supplies PanEntryHandler objects for injection. The factory stores a Provider of
 * PaymentCollectionEventDelegate, and get() resolves it once per call and passes the delegate to
 * newInstance, which calls the handler's constructor.
 */
package com.stripe.core.paymentcollection.manualentry;

import javax.inject.Provider;

import com.stripe.core.paymentcollection.PaymentCollectionEventDelegate;

import dagger.internal.Factory;

public final class PanEntryHandler_Factory implements Factory<PanEntryHandler> {
    private final Provider<PaymentCollectionEventDelegate> eventDelegateProvider;

    public PanEntryHandler_Factory(Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        this.eventDelegateProvider = eventDelegateProvider;
    }

    public static PanEntryHandler_Factory create(Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        return new PanEntryHandler_Factory(eventDelegateProvider);
    }

    public static PanEntryHandler newInstance(PaymentCollectionEventDelegate paymentCollectionEventDelegate) {
        return new PanEntryHandler(paymentCollectionEventDelegate);
    }

    @Override
    public PanEntryHandler get() {
        // Each call builds a new handler, and whether handlers share a delegate depends on the
        // provider.
        return newInstance(this.eventDelegateProvider.get());
    }
}
