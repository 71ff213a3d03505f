/*
 * Gives the injection graph a way to build TippingHandler. The factory keeps a Provider of
 * CoroutineScope, and get() turns one resolved scope into a handler by way of the static
 * newInstance.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class TippingHandler_Factory implements Factory<TippingHandler> {
    private final Provider<CoroutineScope> coroutineScopeProvider;

    public TippingHandler_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static TippingHandler_Factory create(Provider<CoroutineScope> coroutineScopeProvider) {
        return new TippingHandler_Factory(coroutineScopeProvider);
    }

    /**
     * Shared by get() and by code that already has a scope, so both paths end in the same
     * constructor call.
     */
    public static TippingHandler newInstance(CoroutineScope coroutineScope) {
        return new TippingHandler(coroutineScope);
    }

    @Override
    public TippingHandler get() {
        return newInstance(this.coroutineScopeProvider.get());
    }
}
