/*
 * Turns MetricLoggerCollectorModule's provideCollector method into a Dagger Factory that yields a
 * Collector of ProxyEventPb built from an Android Context. The module is an instance supplied at
 * construction and held in a field. The Context is pulled from its Provider on every get(), which
 * then delegates to the static provideCollector.
 */
package com.stripe.core.logging.dagger;

import android.content.Context;

import javax.inject.Provider;

import com.stripe.core.batchdispatcher.Collector;
import com.stripe.proto.api.gator.ProxyEventPb;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class MetricLoggerCollectorModule_ProvideCollectorFactory implements Factory<Collector<ProxyEventPb>> {
    private final Provider<Context> contextProvider;
    /**
     * Module instance whose provideCollector does the actual construction; the factory only
     * forwards to it.
     */
    private final MetricLoggerCollectorModule module;

    public MetricLoggerCollectorModule_ProvideCollectorFactory(MetricLoggerCollectorModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static MetricLoggerCollectorModule_ProvideCollectorFactory create(MetricLoggerCollectorModule module, Provider<Context> contextProvider) {
        return new MetricLoggerCollectorModule_ProvideCollectorFactory(module, contextProvider);
    }

    public static Collector<ProxyEventPb> provideCollector(MetricLoggerCollectorModule module, Context context) {
        Collector<ProxyEventPb> collector = module.provideCollector(context);
        // A null collector from the module fails here with NullPointerException rather than
        // reaching injection sites.
        Preconditions.checkNotNull(collector);
        return collector;
    }

    @Override
    public Collector<ProxyEventPb> get() {
        return provideCollector(this.module, this.contextProvider.get());
    }
}
