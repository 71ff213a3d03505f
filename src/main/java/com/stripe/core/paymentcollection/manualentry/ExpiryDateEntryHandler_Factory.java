/*
 * Produces ExpiryDateEntryHandler objects for injection. A Provider of
 * PaymentCollectionEventDelegate is captured at construction, and get() resolves it and builds the
 * handler through the static newInstance, which code holding a delegate can also call directly.
 */
package com.stripe.core.paymentcollection.manualentry;

import javax.inject.Provider;

import com.stripe.core.paymentcollection.PaymentCollectionEventDelegate;

import dagger.internal.Factory;

public final class ExpiryDateEntryHandler_Factory implements Factory<ExpiryDateEntryHandler> {
    private final Provider<PaymentCollectionEventDelegate> eventDelegateProvider;

    public ExpiryDateEntryHandler_Factory(Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        this.eventDelegateProvider = eventDelegateProvider;
    }

    public static ExpiryDateEntryHandler_Factory create(Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        return new ExpiryDateEntryHandler_Factory(eventDelegateProvider);
    }

    public static ExpiryDateEntryHandler newInstance(PaymentCollectionEventDelegate paymentCollectionEventDelegate) {
        return new ExpiryDateEntryHandler(paymentCollectionEventDelegate);
    }

    @Override
    public ExpiryDateEntryHandler get() {
        // No handler is cached here, so two calls give two separate handlers.
        return newInstance(this.eventDelegateProvider.get());
    }
}
