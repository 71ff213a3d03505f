/*
 * Supplies PrepareToCollectAgainHandler objects to an injection graph. The factory holds one
 * Provider of CoroutineScope, and each get() call resolves a scope and passes it through
 * newInstance to the handler constructor.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class PrepareToCollectAgainHandler_Factory implements Factory<PrepareToCollectAgainHandler> {
    private final Provider<CoroutineScope> coroutineScopeProvider;

    public PrepareToCollectAgainHandler_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static PrepareToCollectAgainHandler_Factory create(Provider<CoroutineScope> coroutineScopeProvider) {
        return new PrepareToCollectAgainHandler_Factory(coroutineScopeProvider);
    }

    /**
     * Static so callers that already hold a scope can build a handler directly, skipping the
     * provider lookup that get() performs.
     */
    public static PrepareToCollectAgainHandler newInstance(CoroutineScope coroutineScope) {
        return new PrepareToCollectAgainHandler(coroutineScope);
    }

    @Override
    public PrepareToCollectAgainHandler get() {
        return newInstance(this.coroutineScopeProvider.get());
    }
}
