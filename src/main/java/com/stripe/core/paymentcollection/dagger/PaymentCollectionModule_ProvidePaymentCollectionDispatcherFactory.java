/*
 * Exposes the payment-collection CoroutineDispatcher to injection by delegating to the singleton
 * PaymentCollectionModule. The factory has no state, so one shared instance is kept in a holder
 * class and returned by create(). Both get() and the static provide method ask the module for the
 * dispatcher and reject a null result.
 */
package com.stripe.core.paymentcollection.dagger;

import dagger.internal.Factory;


import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Preconditions;

public final class PaymentCollectionModule_ProvidePaymentCollectionDispatcherFactory implements Factory<CoroutineDispatcher> {

    /**
     * The JVM initializes this holder, and with it INSTANCE, on first use from create(), which
     * gives lazy, thread-safe creation without locking.
     */
    public static final class InstanceHolder {
        private static final PaymentCollectionModule_ProvidePaymentCollectionDispatcherFactory INSTANCE = new PaymentCollectionModule_ProvidePaymentCollectionDispatcherFactory();

        private InstanceHolder() {}
    }

    public static PaymentCollectionModule_ProvidePaymentCollectionDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatcher providePaymentCollectionDispatcher() {
        CoroutineDispatcher dispatcherForPaymentCollection = PaymentCollectionModule.INSTANCE.providePaymentCollectionDispatcher();
        // Throws a NullPointerException if the module returned null, so callers never receive a
        // null dispatcher.
        Preconditions.checkNotNullFromProvides(dispatcherForPaymentCollection);
        return dispatcherForPaymentCollection;
    }

    @Override
    public CoroutineDispatcher get() {
        // Asks the module on every call, so any reuse of a dispatcher is up to the module.
        return providePaymentCollectionDispatcher();
    }
}
