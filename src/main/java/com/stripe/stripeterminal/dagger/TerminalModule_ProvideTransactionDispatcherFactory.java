/*
 * Supplies the AppDispatchers used for transactions by passing an ExecutorService from a provider
 * to TerminalModule.provideTransactionDispatcher. get() resolves the executor, hands it to the
 * static helper, and returns the module's result after a null check.
 */
package com.stripe.stripeterminal.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import dagger.internal.Preconditions;

import coroutines.AppDispatchers;

public final class TerminalModule_ProvideTransactionDispatcherFactory implements Factory<AppDispatchers> {
    /**
     * This provider is only read in get(), so no executor is requested when the factory is built.
     */
    private final Provider<ExecutorService> executorProvider;
    private final TerminalModule module;

    public TerminalModule_ProvideTransactionDispatcherFactory(TerminalModule module, Provider<ExecutorService> executorProvider) {
        this.module = module;
        this.executorProvider = executorProvider;
    }

    public static TerminalModule_ProvideTransactionDispatcherFactory create(TerminalModule module, Provider<ExecutorService> executorProvider) {
        return new TerminalModule_ProvideTransactionDispatcherFactory(module, executorProvider);
    }

    /**
     * The executor is used as given. If the module returns a null AppDispatchers, a
     * NullPointerException is thrown instead of injecting null.
     */
    public static AppDispatchers provideTransactionDispatcher(TerminalModule instance, ExecutorService executor) {
        AppDispatchers dispatcher = instance.provideTransactionDispatcher(executor);
        Preconditions.checkNotNull(dispatcher);
        return dispatcher;
    }

    @Override
    public AppDispatchers get() {
        return provideTransactionDispatcher(this.module, this.executorProvider.get());
    }
}
