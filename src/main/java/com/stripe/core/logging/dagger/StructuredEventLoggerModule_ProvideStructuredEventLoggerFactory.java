/*
 * Wraps StructuredEventLoggerModule's provideStructuredEventLogger as a Dagger Factory. Each get()
 * resolves three dependencies from their Providers and passes them, with the stored module
 * instance, to the static provideStructuredEventLogger, which builds the logger and rejects null.
 * The three dependencies are the batch dispatcher for ObservabilityData, the Clock and the
 * BaseSearchIndicesProvider.
 */
package com.stripe.core.logging.dagger;

import javax.inject.Provider;

import com.stripe.core.batchdispatcher.BatchDispatcher;
import com.stripe.core.logging.BaseSearchIndicesProvider;
import com.stripe.core.logging.StructuredEventLogger;
import com.stripe.core.time.Clock;
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class StructuredEventLoggerModule_ProvideStructuredEventLoggerFactory implements Factory<StructuredEventLogger> {
    private final Provider<BaseSearchIndicesProvider> baseSearchIndicesProvider;
    private final Provider<Clock> clockProvider;
    private final StructuredEventLoggerModule module;
    /**
     * Supplies the dispatcher of type BatchDispatcher<ObservabilityData> that the module passes
     * into the logger it builds.
     */
    private final Provider<BatchDispatcher<ObservabilityData>> observabilityDataBatchDispatcherProvider;

    /**
     * Argument order here and in create must match the order of the Provider parameters; swapping
     * the two same-typed-looking Providers would not compile, since each has a distinct type
     * parameter.
     */
    public StructuredEventLoggerModule_ProvideStructuredEventLoggerFactory(StructuredEventLoggerModule module, Provider<BatchDispatcher<ObservabilityData>> observabilityDataBatchDispatcherProvider, Provider<Clock> clockProvider, Provider<BaseSearchIndicesProvider> baseSearchIndicesProvider) {
        this.module = module;
        this.observabilityDataBatchDispatcherProvider = observabilityDataBatchDispatcherProvider;
        this.clockProvider = clockProvider;
        this.baseSearchIndicesProvider = baseSearchIndicesProvider;
    }

    public static StructuredEventLoggerModule_ProvideStructuredEventLoggerFactory create(StructuredEventLoggerModule module, Provider<BatchDispatcher<ObservabilityData>> observabilityDataBatchDispatcherProvider, Provider<Clock> clockProvider, Provider<BaseSearchIndicesProvider> baseSearchIndicesProvider) {
        return new StructuredEventLoggerModule_ProvideStructuredEventLoggerFactory(module, observabilityDataBatchDispatcherProvider, clockProvider, baseSearchIndicesProvider);
    }

    /**
     * Parameters carry Provider-style names but hold resolved values; the order is dispatcher,
     * clock, then search indices provider, matching the module method's signature.
     */
    public static StructuredEventLogger provideStructuredEventLogger(StructuredEventLoggerModule module, BatchDispatcher<ObservabilityData> observabilityDataBatchDispatcherProvider, Clock clockProvider, BaseSearchIndicesProvider baseSearchIndicesProvider) {
        StructuredEventLogger logger = module.provideStructuredEventLogger(observabilityDataBatchDispatcherProvider, clockProvider, baseSearchIndicesProvider);
        // Throws NullPointerException when the module yields null, keeping every injected
        // StructuredEventLogger non-null.
        Preconditions.checkNotNull(logger);
        return logger;
    }

    @Override
    public StructuredEventLogger get() {
        // All three Providers are queried fresh on each call, so a new logger is built from
        // whatever they currently return.
        return provideStructuredEventLogger(this.module, this.observabilityDataBatchDispatcherProvider.get(), this.clockProvider.get(), this.baseSearchIndicesProvider.get());
    }
}
