/*
 * Exposes TraceLoggerCollectorModule's provideCollector as a Dagger Factory for a Collector of
 * ProxySpanPb. It follows the same shape as the metric collector factory: the module instance is
 * fixed at construction, the Context comes from its Provider on each get(), and the static method
 * forwards to the module and rejects null.
 */
package com.stripe.core.logging.dagger;

import android.content.Context;

import javax.inject.Provider;

import com.stripe.core.batchdispatcher.Collector;
import com.stripe.proto.api.gator.ProxySpanPb;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class TraceLoggerCollectorModule_ProvideCollectorFactory implements Factory<Collector<ProxySpanPb>> {
    private final Provider<Context> contextProvider;
    private final TraceLoggerCollectorModule module;

    public TraceLoggerCollectorModule_ProvideCollectorFactory(TraceLoggerCollectorModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static TraceLoggerCollectorModule_ProvideCollectorFactory create(TraceLoggerCollectorModule module, Provider<Context> contextProvider) {
        return new TraceLoggerCollectorModule_ProvideCollectorFactory(module, contextProvider);
    }

    public static Collector<ProxySpanPb> provideCollector(TraceLoggerCollectorModule module, Context context) {
        Collector<ProxySpanPb> collector = module.provideCollector(context);
        // Guards against a null collector from the module by throwing NullPointerException here.
        Preconditions.checkNotNull(collector);
        return collector;
    }

    @Override
    public Collector<ProxySpanPb> get() {
        // Resolves the Context at call time, so every get() builds a new collector.
        return provideCollector(this.module, this.contextProvider.get());
    }
}
