/*
 * Creates EmptyHandler instances for the injection graph. Its only dependency, a
 * PaymentCollectionEventDelegate, comes from a Provider kept by the factory and is resolved anew
 * each time get() runs.
 */
package com.stripe.core.paymentcollection.manualentry;

import javax.inject.Provider;

import com.stripe.core.paymentcollection.PaymentCollectionEventDelegate;

import dagger.internal.Factory;

public final class EmptyHandler_Factory implements Factory<EmptyHandler> {
    private final Provider<PaymentCollectionEventDelegate> eventDelegateProvider;

    public EmptyHandler_Factory(Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        this.eventDelegateProvider = eventDelegateProvider;
    }

    public static EmptyHandler_Factory create(Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        return new EmptyHandler_Factory(eventDelegateProvider);
    }

    public static EmptyHandler newInstance(PaymentCollectionEventDelegate paymentCollectionEventDelegate) {
        return new EmptyHandler(paymentCollectionEventDelegate);
    }

    @Override
    public EmptyHandler get() {
        // Every call returns a distinct handler, since newInstance always invokes the constructor.
        return newInstance(this.eventDelegateProvider.get());
    }
}
