/*
 * Builds a TraceLogger from two batch dispatchers, one for ProxySpanPb spans and one for
 * ObservabilityData, plus a feature-flag repository and a clock. The constructor and create store
 * the four providers. get() resolves them in that order and hands the values to newInstance, which
 * calls the TraceLogger constructor. No instance is kept, so each get() returns a new logger.
 */
package com.stripe.core.logging;

import javax.inject.Provider;

import com.stripe.core.batchdispatcher.BatchDispatcher;
import com.stripe.core.featureflag.FeatureFlagsRepository;
import com.stripe.core.time.Clock;
import com.stripe.proto.api.gator.ProxySpanPb;
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData;

import dagger.internal.Factory;

public final class TraceLogger_Factory implements Factory<TraceLogger> {
    private final Provider<FeatureFlagsRepository> flagsRepositoryProvider;
    private final Provider<BatchDispatcher<ObservabilityData>> observabilityDataBatchDispatcherProvider;
    private final Provider<BatchDispatcher<ProxySpanPb>> proxySpanPbBatchDispatcherProvider;
    private final Provider<Clock> clockProvider;

    /**
     * The two dispatcher providers differ only in element type, so the compiler catches a swap.
     * Even so, the order span dispatcher, observability dispatcher, flags, clock is shared by this
     * constructor, create and newInstance.
     */
    public TraceLogger_Factory(Provider<BatchDispatcher<ProxySpanPb>> proxySpanPbBatchDispatcherProvider, Provider<BatchDispatcher<ObservabilityData>> observabilityDataBatchDispatcherProvider, Provider<FeatureFlagsRepository> flagsRepositoryProvider, Provider<Clock> clockProvider) {
        this.proxySpanPbBatchDispatcherProvider = proxySpanPbBatchDispatcherProvider;
        this.observabilityDataBatchDispatcherProvider = observabilityDataBatchDispatcherProvider;
        this.flagsRepositoryProvider = flagsRepositoryProvider;
        this.clockProvider = clockProvider;
    }

    public static TraceLogger_Factory create(Provider<BatchDispatcher<ProxySpanPb>> proxySpanPbBatchDispatcherProvider, Provider<BatchDispatcher<ObservabilityData>> observabilityDataBatchDispatcherProvider, Provider<FeatureFlagsRepository> flagsRepositoryProvider, Provider<Clock> clockProvider) {
        return new TraceLogger_Factory(proxySpanPbBatchDispatcherProvider, observabilityDataBatchDispatcherProvider, flagsRepositoryProvider, clockProvider);
    }

    public static TraceLogger newInstance(BatchDispatcher<ProxySpanPb> proxySpanPbBatchDispatcher, BatchDispatcher<ObservabilityData> observabilityDataBatchDispatcher, FeatureFlagsRepository featureFlagsRepository, Clock clock) {
        return new TraceLogger(proxySpanPbBatchDispatcher, observabilityDataBatchDispatcher, featureFlagsRepository, clock);
    }

    @Override
    public TraceLogger get() {
        // Every provider's get() runs at this point. A provider that throws or creates a fresh
        // object therefore does so on each call of this method.
        return newInstance(this.proxySpanPbBatchDispatcherProvider.get(), this.observabilityDataBatchDispatcherProvider.get(), this.flagsRepositoryProvider.get(), this.clockProvider.get());
    }
}
