/*
 * Provides a TraceFactory for Dagger by delegating to CoreLogModule.provideTraceFactory, with a
 * Clock and a TraceManager taken from the stored providers at each get(). TraceFactory_Factory
 * calls the constructor directly, but here the object comes from the module method and is built
 * however that method chooses.
 */
package com.stripe.core.stripeterminal.log.dagger;

import javax.inject.Provider;

import com.stripe.core.stripeterminal.log.TraceFactory;
import com.stripe.core.stripeterminal.log.TraceManager;
import com.stripe.core.time.Clock;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class CoreLogModule_ProvideTraceFactoryFactory implements Factory<TraceFactory> {
    private final Provider<Clock> clockProvider;
    private final Provider<TraceManager> traceManagerProvider;

    public CoreLogModule_ProvideTraceFactoryFactory(Provider<Clock> clockProvider, Provider<TraceManager> traceManagerProvider) {
        this.clockProvider = clockProvider;
        this.traceManagerProvider = traceManagerProvider;
    }

    public static CoreLogModule_ProvideTraceFactoryFactory create(Provider<Clock> clockProvider, Provider<TraceManager> traceManagerProvider) {
        return new CoreLogModule_ProvideTraceFactoryFactory(clockProvider, traceManagerProvider);
    }

    public static TraceFactory provideTraceFactory(Clock clock, TraceManager traceManager) {
        TraceFactory traceFactory = CoreLogModule.INSTANCE.provideTraceFactory(clock, traceManager);
        // checkNotNullFromProvides throws if the module returns null, so get() never hands a null
        // TraceFactory to the graph.
        Preconditions.checkNotNullFromProvides(traceFactory);
        return traceFactory;
    }

    @Override
    public TraceFactory get() {
        // Both providers are queried again on every call before delegating.
        return provideTraceFactory(this.clockProvider.get(), this.traceManagerProvider.get());
    }
}
