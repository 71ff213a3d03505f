/*
 * Builds a MetricLogger from a batch dispatcher of ProxyEventPb events and a clock. The
 * constructor and create only store the two providers. get() resolves both on each call and hands
 * them to newInstance, so every call returns a new logger.
 */
package com.stripe.core.logging;

import javax.inject.Provider;

import com.stripe.core.batchdispatcher.BatchDispatcher;
import com.stripe.core.time.Clock;
import com.stripe.proto.api.gator.ProxyEventPb;

import dagger.internal.Factory;

public final class MetricLogger_Factory implements Factory<MetricLogger> {
    private final Provider<BatchDispatcher<ProxyEventPb>> batchDispatcherProvider;
    private final Provider<Clock> clockProvider;

    public MetricLogger_Factory(Provider<BatchDispatcher<ProxyEventPb>> batchDispatcherProvider, Provider<Clock> clockProvider) {
        this.batchDispatcherProvider = batchDispatcherProvider;
        this.clockProvider = clockProvider;
    }

    public static MetricLogger_Factory create(Provider<BatchDispatcher<ProxyEventPb>> batchDispatcherProvider, Provider<Clock> clockProvider) {
        return new MetricLogger_Factory(batchDispatcherProvider, clockProvider);
    }

    /**
     * Direct construction path for callers that already hold the dispatcher and clock, with no
     * providers involved.
     */
    public static MetricLogger newInstance(BatchDispatcher<ProxyEventPb> batchDispatcher, Clock clock) {
        return new MetricLogger(batchDispatcher, clock);
    }

    @Override
    public MetricLogger get() {
        return newInstance(this.batchDispatcherProvider.get(), this.clockProvider.get());
    }
}
