/*
 * Lets the injection graph construct ConfirmDetailsHandler. The factory stores a Provider of
 * PaymentCollectionEventDelegate, create() and the constructor are equivalent ways to build it,
 * and get() resolves the delegate and hands it to newInstance.
 */
package com.stripe.core.paymentcollection.manualentry;

import javax.inject.Provider;

import com.stripe.core.paymentcollection.PaymentCollectionEventDelegate;

import dagger.internal.Factory;

public final class ConfirmDetailsHandler_Factory implements Factory<ConfirmDetailsHandler> {
    private final Provider<PaymentCollectionEventDelegate> eventDelegateProvider;

    public ConfirmDetailsHandler_Factory(Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        this.eventDelegateProvider = eventDelegateProvider;
    }

    public static ConfirmDetailsHandler_Factory create(Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        return new ConfirmDetailsHandler_Factory(eventDelegateProvider);
    }

    /**
     * Static entry point for callers that already hold a delegate; it skips the provider lookup
     * but calls the same constructor.
     */
    public static ConfirmDetailsHandler newInstance(PaymentCollectionEventDelegate paymentCollectionEventDelegate) {
        return new ConfirmDetailsHandler(paymentCollectionEventDelegate);
    }

    @Override
    public ConfirmDetailsHandler get() {
        return newInstance(this.eventDelegateProvider.get());
    }
}
