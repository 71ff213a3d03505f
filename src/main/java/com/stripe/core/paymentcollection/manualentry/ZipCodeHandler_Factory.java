/*
 * Builds ZipCodeHandler instances for the injection graph from one PaymentCollectionEventDelegate.
 * The delegate is kept as a Provider and resolved only inside get(), which then forwards it
 * through newInstance to the handler constructor.
 */
package com.stripe.core.paymentcollection.manualentry;

import javax.inject.Provider;

import com.stripe.core.paymentcollection.PaymentCollectionEventDelegate;

import dagger.internal.Factory;

public final class ZipCodeHandler_Factory implements Factory<ZipCodeHandler> {
    private final Provider<PaymentCollectionEventDelegate> eventDelegateProvider;

    public ZipCodeHandler_Factory(Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        this.eventDelegateProvider = eventDelegateProvider;
    }

    public static ZipCodeHandler_Factory create(Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        return new ZipCodeHandler_Factory(eventDelegateProvider);
    }

    /**
     * Static so code that already has a delegate can create a handler without constructing a
     * factory.
     */
    public static ZipCodeHandler newInstance(PaymentCollectionEventDelegate paymentCollectionEventDelegate) {
        return new ZipCodeHandler(paymentCollectionEventDelegate);
    }

    @Override
    public ZipCodeHandler get() {
        return newInstance(this.eventDelegateProvider.get());
    }
}
