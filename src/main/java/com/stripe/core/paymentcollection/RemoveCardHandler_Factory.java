/*
 * Produces RemoveCardHandler instances for injection. create() forwards to the constructor, which
 * keeps the CoroutineScope provider, and get() resolves that provider and builds a handler through
 * newInstance.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class RemoveCardHandler_Factory implements Factory<RemoveCardHandler> {
    private final Provider<CoroutineScope> coroutineScopeProvider;

    public RemoveCardHandler_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static RemoveCardHandler_Factory create(Provider<CoroutineScope> coroutineScopeProvider) {
        return new RemoveCardHandler_Factory(coroutineScopeProvider);
    }

    public static RemoveCardHandler newInstance(CoroutineScope coroutineScope) {
        return new RemoveCardHandler(coroutineScope);
    }

    @Override
    public RemoveCardHandler get() {
        // No caching happens here, so two get() calls yield two distinct handlers.
        return newInstance(this.coroutineScopeProvider.get());
    }
}
