/*
 * Builds PinEntryHandler objects for dependency injection: create() or the constructor stores a
 * Provider of CoroutineScope, and get() pulls a scope from it and hands it to newInstance, which
 * calls the handler's constructor.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class PinEntryHandler_Factory implements Factory<PinEntryHandler> {
    private final Provider<CoroutineScope> coroutineScopeProvider;

    public PinEntryHandler_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static PinEntryHandler_Factory create(Provider<CoroutineScope> coroutineScopeProvider) {
        return new PinEntryHandler_Factory(coroutineScopeProvider);
    }

    public static PinEntryHandler newInstance(CoroutineScope coroutineScope) {
        return new PinEntryHandler(coroutineScope);
    }

    @Override
    public PinEntryHandler get() {
        // The provider is queried on each call, so whether two handlers share a scope is decided
        // by that provider, not here.
        return newInstance(this.coroutineScopeProvider.get());
    }
}
