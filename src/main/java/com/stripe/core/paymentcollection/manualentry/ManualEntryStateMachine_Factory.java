/*
 * Assembles a ManualEntryStateMachine for injection from nine dependencies: eight handler objects
 * and a ManualEntryLoggerInterface. The factory keeps one Provider per dependency, and get()
 * resolves all nine and passes them to newInstance, which calls the state machine constructor. The
 * handler factories in this package implement Factory, so they can serve as the handler providers
 * here, and each of them builds its handler from a PaymentCollectionEventDelegate. Nothing is
 * cached: each get() resolves every provider again and builds a new state machine.
 */
package com.stripe.core.paymentcollection.manualentry;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ManualEntryStateMachine_Factory implements Factory<ManualEntryStateMachine> {
    /**
     * The fields are declared alphabetically, but the constructor, create() and newInstance take
     * them in a different fixed order, from the empty handler to the logger, so match them by name
     * rather than by position.
     */
    private final Provider<ConfigureReaderHandler> configureReaderHandlerProvider;
    private final Provider<ConfirmDetailsHandler> confirmDetailsHandlerProvider;
    private final Provider<CvvEntryHandler> cvvEntryHandlerProvider;
    private final Provider<EmptyHandler> emptyHandlerProvider;
    private final Provider<ExpiryDateEntryHandler> expiryDateEntryHandlerProvider;
    private final Provider<FinishedHandler> finishedHandlerProvider;
    private final Provider<ManualEntryLoggerInterface> manualEntryLoggerProvider;
    private final Provider<PanEntryHandler> panEntryHandlerProvider;
    private final Provider<ZipCodeHandler> zipCodeHandlerProvider;

    /**
     * This parameter order must match create(), which forwards its arguments by position. Every
     * parameter has a distinct generic type, so swapping two providers would fail to compile
     * rather than miswire silently.
     */
    public ManualEntryStateMachine_Factory(Provider<EmptyHandler> emptyHandlerProvider, Provider<ConfigureReaderHandler> configureReaderHandlerProvider, Provider<ZipCodeHandler> zipCodeHandlerProvider, Provider<ConfirmDetailsHandler> confirmDetailsHandlerProvider, Provider<PanEntryHandler> panEntryHandlerProvider, Provider<ExpiryDateEntryHandler> expiryDateEntryHandlerProvider, Provider<CvvEntryHandler> cvvEntryHandlerProvider, Provider<FinishedHandler> finishedHandlerProvider, Provider<ManualEntryLoggerInterface> manualEntryLoggerProvider) {
        this.emptyHandlerProvider = emptyHandlerProvider;
        this.configureReaderHandlerProvider = configureReaderHandlerProvider;
        this.zipCodeHandlerProvider = zipCodeHandlerProvider;
        this.confirmDetailsHandlerProvider = confirmDetailsHandlerProvider;
        this.panEntryHandlerProvider = panEntryHandlerProvider;
        this.expiryDateEntryHandlerProvider = expiryDateEntryHandlerProvider;
        this.cvvEntryHandlerProvider = cvvEntryHandlerProvider;
        this.finishedHandlerProvider = finishedHandlerProvider;
        this.manualEntryLoggerProvider = manualEntryLoggerProvider;
    }

    public static ManualEntryStateMachine_Factory create(Provider<EmptyHandler> emptyHandlerProvider, Provider<ConfigureReaderHandler> configureReaderHandlerProvider, Provider<ZipCodeHandler> zipCodeHandlerProvider, Provider<ConfirmDetailsHandler> confirmDetailsHandlerProvider, Provider<PanEntryHandler> panEntryHandlerProvider, Provider<ExpiryDateEntryHandler> expiryDateEntryHandlerProvider, Provider<CvvEntryHandler> cvvEntryHandlerProvider, Provider<FinishedHandler> finishedHandlerProvider, Provider<ManualEntryLoggerInterface> manualEntryLoggerProvider) {
        return new ManualEntryStateMachine_Factory(emptyHandlerProvider, configureReaderHandlerProvider, zipCodeHandlerProvider, confirmDetailsHandlerProvider, panEntryHandlerProvider, expiryDateEntryHandlerProvider, cvvEntryHandlerProvider, finishedHandlerProvider, manualEntryLoggerProvider);
    }

    /**
     * The argument order here mirrors the state machine constructor and must be kept in step with
     * it.
     */
    public static ManualEntryStateMachine newInstance(EmptyHandler emptyHandler, ConfigureReaderHandler configureReaderHandler, ZipCodeHandler zipCodeHandler, ConfirmDetailsHandler confirmDetailsHandler, PanEntryHandler panEntryHandler, ExpiryDateEntryHandler expiryDateEntryHandler, CvvEntryHandler cvvEntryHandler, FinishedHandler finishedHandler, ManualEntryLoggerInterface manualEntryLoggerInterface) {
        return new ManualEntryStateMachine(emptyHandler, configureReaderHandler, zipCodeHandler, confirmDetailsHandler, panEntryHandler, expiryDateEntryHandler, cvvEntryHandler, finishedHandler, manualEntryLoggerInterface);
    }

    @Override
    public ManualEntryStateMachine get() {
        // Java evaluates arguments left to right, so the providers are resolved in this order:
        // empty, configure-reader, zip code, confirm-details, pan-entry, expiry date, CVV,
        // finished, then the logger. If any provider throws, the later ones are not called and no
        // state machine is built.
        return newInstance(this.emptyHandlerProvider.get(), this.configureReaderHandlerProvider.get(), this.zipCodeHandlerProvider.get(), this.confirmDetailsHandlerProvider.get(), this.panEntryHandlerProvider.get(), this.expiryDateEntryHandlerProvider.get(), this.cvvEntryHandlerProvider.get(), this.finishedHandlerProvider.get(), this.manualEntryLoggerProvider.get());
    }
}
