/*
 * Creates a ReaderManagementHandler from a scheduler, a reactive reader-management listener, a
 * reader management controller and a health logger builder. The constructor and create only keep
 * the four providers. get() resolves each one, in that order, and passes the values to
 * newInstance, which calls the handler's constructor. Nothing is cached here, so every get()
 * yields a separate handler built from whatever the providers return at that moment.
 */
package com.stripe.core.hardware.reactive.management;

import javax.inject.Provider;

import com.stripe.core.hardware.ReaderManagementController;
import com.stripe.core.logging.HealthLoggerBuilder;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

public final class ReaderManagementHandler_Factory implements Factory<ReaderManagementHandler> {
    private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;
    private final Provider<ReaderManagementController> readerManagementControllerProvider;
    private final Provider<ReactiveReaderManagementListener> reactiveReaderManagementListenerProvider;
    private final Provider<Scheduler> schedulerProvider;

    /**
     * The order scheduler, listener, controller, health logger builder matches newInstance and the
     * handler's constructor. create forwards the providers unchanged in that order.
     */
    public ReaderManagementHandler_Factory(Provider<Scheduler> schedulerProvider, Provider<ReactiveReaderManagementListener> reactiveReaderManagementListenerProvider, Provider<ReaderManagementController> readerManagementControllerProvider, Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
        this.schedulerProvider = schedulerProvider;
        this.reactiveReaderManagementListenerProvider = reactiveReaderManagementListenerProvider;
        this.readerManagementControllerProvider = readerManagementControllerProvider;
        this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
    }

    public static ReaderManagementHandler_Factory create(Provider<Scheduler> schedulerProvider, Provider<ReactiveReaderManagementListener> reactiveReaderManagementListenerProvider, Provider<ReaderManagementController> readerManagementControllerProvider, Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
        return new ReaderManagementHandler_Factory(schedulerProvider, reactiveReaderManagementListenerProvider, readerManagementControllerProvider, healthLoggerBuilderProvider);
    }

    /**
     * Lets a caller that already holds all four values build a handler directly, bypassing the
     * providers.
     */
    public static ReaderManagementHandler newInstance(Scheduler scheduler, ReactiveReaderManagementListener reactiveReaderManagementListener, ReaderManagementController readerManagementController, HealthLoggerBuilder healthLoggerBuilder) {
        return new ReaderManagementHandler(scheduler, reactiveReaderManagementListener, readerManagementController, healthLoggerBuilder);
    }

    @Override
    public ReaderManagementHandler get() {
        return newInstance(this.schedulerProvider.get(), this.reactiveReaderManagementListenerProvider.get(), this.readerManagementControllerProvider.get(), this.healthLoggerBuilderProvider.get());
    }
}
