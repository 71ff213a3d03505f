/*
 * Adapts HealthMetricListenersModule to Dagger's Factory interface so the object graph can build a
 * HealthMetricListenersProvider from the injected set of HealthMetricListener. get() resolves the
 * set through the stored Provider and hands it to the static provide method. That method calls the
 * module's shared INSTANCE and rejects a null result. Nothing is cached here, so each get() calls
 * into the module again.
 */
package com.stripe.core.logging.dagger;

import javax.inject.Provider;

import com.stripe.core.logging.HealthMetricListener;
import com.stripe.core.logging.HealthMetricListenersProvider;

import dagger.internal.Factory;

import java.util.Set;

import dagger.internal.Preconditions;

public final class HealthMetricListenersModule_ProvideHealthMetricListenersProviderFactory implements Factory<HealthMetricListenersProvider> {
    /**
     * Kept as a Provider so the set is resolved only when get() runs, not when the factory is
     * built.
     */
    private final Provider<Set<HealthMetricListener>> healthMetricListenersProvider;

    public HealthMetricListenersModule_ProvideHealthMetricListenersProviderFactory(Provider<Set<HealthMetricListener>> healthMetricListenersProvider) {
        this.healthMetricListenersProvider = healthMetricListenersProvider;
    }

    public static HealthMetricListenersModule_ProvideHealthMetricListenersProviderFactory create(Provider<Set<HealthMetricListener>> healthMetricListenersProvider) {
        return new HealthMetricListenersModule_ProvideHealthMetricListenersProviderFactory(healthMetricListenersProvider);
    }

    /**
     * Static form that takes an already resolved set, for callers holding no factory instance;
     * despite its name, the parameter is the set itself.
     */
    public static HealthMetricListenersProvider provideHealthMetricListenersProvider(Set<HealthMetricListener> healthMetricListenersProvider) {
        HealthMetricListenersProvider provider = HealthMetricListenersModule.INSTANCE.provideHealthMetricListenersProvider(healthMetricListenersProvider);
        // Throws NullPointerException if the module returns null, so a null provider never enters
        // the graph.
        Preconditions.checkNotNull(provider);
        return provider;
    }

    @Override
    public HealthMetricListenersProvider get() {
        return provideHealthMetricListenersProvider(this.healthMetricListenersProvider.get());
    }
}
