/*
 * Supplies the TraceManager produced by CoreLogModule.provideTraceManager, which takes no
 * arguments. For that reason the factory stores no providers, and create() always returns the one
 * instance kept in InstanceHolder.
 */
package com.stripe.core.stripeterminal.log.dagger;

import com.stripe.core.stripeterminal.log.TraceManager;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class CoreLogModule_ProvideTraceManagerFactory implements Factory<TraceManager> {

    public static final class InstanceHolder {
        private static final CoreLogModule_ProvideTraceManagerFactory INSTANCE = new CoreLogModule_ProvideTraceManagerFactory();

        private InstanceHolder() {
        }
    }

    public static CoreLogModule_ProvideTraceManagerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TraceManager provideTraceManager() {
        TraceManager traceManager = CoreLogModule.INSTANCE.provideTraceManager();
        // A null from the module method ends in an exception instead of reaching the graph.
        Preconditions.checkNotNullFromProvides(traceManager);
        return traceManager;
    }

    @Override
    public TraceManager get() {
        // Delegates on every call. Whether the same TraceManager comes back each time depends on
        // the module method.
        return provideTraceManager();
    }
}
