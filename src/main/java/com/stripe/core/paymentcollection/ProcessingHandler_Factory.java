/*
 * Wraps construction of ProcessingHandler behind the injection Factory interface. The stored
 * Provider of CoroutineScope is read only when get() runs, and the scope it yields becomes the
 * handler's sole constructor argument.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class ProcessingHandler_Factory implements Factory<ProcessingHandler> {
    private final Provider<CoroutineScope> coroutineScopeProvider;

    public ProcessingHandler_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static ProcessingHandler_Factory create(Provider<CoroutineScope> coroutineScopeProvider) {
        return new ProcessingHandler_Factory(coroutineScopeProvider);
    }

    public static ProcessingHandler newInstance(CoroutineScope coroutineScope) {
        return new ProcessingHandler(coroutineScope);
    }

    @Override
    public ProcessingHandler get() {
        // Returns a new handler on each call, since newInstance always invokes the constructor.
        return newInstance(this.coroutineScopeProvider.get());
    }
}
