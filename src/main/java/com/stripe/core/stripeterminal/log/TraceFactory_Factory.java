/*
 * Supplies TraceFactory instances to Dagger by pulling a Clock and a TraceManager from their
 * providers on each get() and passing both to the TraceFactory constructor. create wires the
 * factory from providers, while newInstance builds a TraceFactory straight from values that are
 * already resolved.
 */
package com.stripe.core.stripeterminal.log;

import javax.inject.Provider;

import com.stripe.core.time.Clock;

import dagger.internal.Factory;

public final class TraceFactory_Factory implements Factory<TraceFactory> {
    private final Provider<Clock> clockProvider;
    private final Provider<TraceManager> traceManagerProvider;

    public TraceFactory_Factory(Provider<Clock> clockProvider, Provider<TraceManager> traceManagerProvider) {
        this.clockProvider = clockProvider;
        this.traceManagerProvider = traceManagerProvider;
    }

    public static TraceFactory_Factory create(Provider<Clock> clockProvider, Provider<TraceManager> traceManagerProvider) {
        return new TraceFactory_Factory(clockProvider, traceManagerProvider);
    }

    public static TraceFactory newInstance(Clock clock, TraceManager traceManager) {
        return new TraceFactory(clock, traceManager);
    }

    @Override
    public TraceFactory get() {
        return newInstance(this.clockProvider.get(), this.traceManagerProvider.get());
    }
}
