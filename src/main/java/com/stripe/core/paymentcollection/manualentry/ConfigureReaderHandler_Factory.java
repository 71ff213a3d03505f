/*
 * Builds ConfigureReaderHandler objects for injection from a single dependency, a
 * PaymentCollectionEventDelegate. The delegate is held as a Provider, resolved at each get() call,
 * and passed through newInstance to the handler constructor.
 */
package com.stripe.core.paymentcollection.manualentry;

import javax.inject.Provider;

import com.stripe.core.paymentcollection.PaymentCollectionEventDelegate;

import dagger.internal.Factory;

public final class ConfigureReaderHandler_Factory implements Factory<ConfigureReaderHandler> {
    private final Provider<PaymentCollectionEventDelegate> eventDelegateProvider;

    public ConfigureReaderHandler_Factory(Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        this.eventDelegateProvider = eventDelegateProvider;
    }

    public static ConfigureReaderHandler_Factory create(Provider<PaymentCollectionEventDelegate> eventDelegateProvider) {
        return new ConfigureReaderHandler_Factory(eventDelegateProvider);
    }

    public static ConfigureReaderHandler newInstance(PaymentCollectionEventDelegate paymentCollectionEventDelegate) {
        return new ConfigureReaderHandler(paymentCollectionEventDelegate);
    }

    @Override
    public ConfigureReaderHandler get() {
        // A fresh handler is made per call, and whether handlers share one delegate depends on the
        // provider.
        return newInstance(this.eventDelegateProvider.get());
    }
}
