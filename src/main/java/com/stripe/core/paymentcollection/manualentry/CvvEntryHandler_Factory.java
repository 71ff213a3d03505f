/*
 * Supplies CvvEntryHandler objects to injection. get() resolves a stored Provider of
 * PaymentCollectionEventDelegate and forwards the delegate to the handler constructor through
 * newInstance.
 */
package com.stripe.core.paymentcollection.manualentry;

import javax.inject.Provider;

import com.stripe.core.paymentcollection.PaymentCollectionEventDelegate;

import dagger.internal.Factory;

public final class CvvEntryHandler_Factory implements Factory<CvvEntryHandler> {
    /**
     * Read only in get(), so the delegate is not looked up until a handler is actually requested.
     */
    private final Provider<PaymentCollectionEventDelegate> eventDelegateProvider;

    public CvvEntryHandler_Factory(Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        this.eventDelegateProvider = eventDelegateProvider;
    }

    public static CvvEntryHandler_Factory create(Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        return new CvvEntryHandler_Factory(eventDelegateProvider);
    }

    public static CvvEntryHandler newInstance(PaymentCollectionEventDelegate paymentCollectionEventDelegate) {
        return new CvvEntryHandler(paymentCollectionEventDelegate);
    }

    @Override
    public CvvEntryHandler get() {
        return newInstance(this.eventDelegateProvider.get());
    }
}
