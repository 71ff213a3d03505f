/*
 * Creates TimeoutHandler objects on demand for injection. The handler's one dependency, a
 * CoroutineScope, comes from a Provider stored at construction and resolved only when get() is
 * called.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class TimeoutHandler_Factory implements Factory<TimeoutHandler> {
    private final Provider<CoroutineScope> coroutineScopeProvider;

    public TimeoutHandler_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static TimeoutHandler_Factory create(Provider<CoroutineScope> coroutineScopeProvider) {
        return new TimeoutHandler_Factory(coroutineScopeProvider);
    }

    public static TimeoutHandler newInstance(CoroutineScope coroutineScope) {
        return new TimeoutHandler(coroutineScope);
    }

    @Override
    public TimeoutHandler get() {
        // Each call builds a separate handler, using whatever scope the provider returns at that
        // moment.
        return newInstance(this.coroutineScopeProvider.get());
    }
}
