/*
 * Supplies a KernelInterface by calling
 * QuickEmvModule.provideQuickWithAuthResponseKernelAutomator, which takes an auth-response
 * delegate instead of the no-response one. The constructor and create only keep the module and
 * four providers. Each get() resolves the kernel controller, transaction listener and
 * auth-response delegate. It hands the connected-reader Provider on unresolved, so the reader is
 * fetched only when the module chooses. The static method makes the module call and rejects a null
 * result.
 */
package com.stripe.core.hardware.reactive.dagger;

import javax.inject.Provider;

import com.stripe.core.hardware.Reader;
import com.stripe.core.hardware.emv.EmvTransactionListener;
import com.stripe.core.hardware.emv.KernelAuthResponseDelegate;
import com.stripe.core.hardware.emv.KernelController;
import com.stripe.core.hardware.emv.KernelInterface;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class QuickEmvModule_ProvideQuickWithAuthResponseKernelAutomatorFactory implements Factory<KernelInterface> {
    private final Provider<Reader> connectedReaderProvider;
    private final Provider<KernelAuthResponseDelegate> kernelAuthResponseDelegateProvider;
    private final Provider<KernelController> kernelControllerProvider;
    private final QuickEmvModule module;
    private final Provider<EmvTransactionListener> transactionListenerProvider;

    /**
     * Argument order is module, controller, listener, reader, delegate. It does not follow the
     * field declaration order, and create passes the arguments in this same order.
     */
    public QuickEmvModule_ProvideQuickWithAuthResponseKernelAutomatorFactory(QuickEmvModule quickEmvModule, Provider<KernelController> kernelControllerProvider, Provider<EmvTransactionListener> transactionListenerProvider, Provider<Reader> connectedReaderProvider, Provider<KernelAuthResponseDelegate> kernelAuthResponseDelegateProvider) {
        this.module = quickEmvModule;
        this.kernelControllerProvider = kernelControllerProvider;
        this.transactionListenerProvider = transactionListenerProvider;
        this.connectedReaderProvider = connectedReaderProvider;
        this.kernelAuthResponseDelegateProvider = kernelAuthResponseDelegateProvider;
    }

    public static QuickEmvModule_ProvideQuickWithAuthResponseKernelAutomatorFactory create(QuickEmvModule quickEmvModule, Provider<KernelController> kernelControllerProvider, Provider<EmvTransactionListener> transactionListenerProvider, Provider<Reader> connectedReaderProvider, Provider<KernelAuthResponseDelegate> kernelAuthResponseDelegateProvider) {
        return new QuickEmvModule_ProvideQuickWithAuthResponseKernelAutomatorFactory(quickEmvModule, kernelControllerProvider, transactionListenerProvider, connectedReaderProvider, kernelAuthResponseDelegateProvider);
    }

    /**
     * Usable by callers that already hold the dependencies. A null from the module makes
     * Preconditions.checkNotNullFromProvides throw a NullPointerException, so no null
     * KernelInterface is ever returned.
     */
    public static KernelInterface provideQuickWithAuthResponseKernelAutomator(QuickEmvModule quickEmvModule, KernelController kernelController, EmvTransactionListener emvTransactionListener, Provider<Reader> connectedReaderProvider, KernelAuthResponseDelegate kernelAuthResponseDelegate) {
        KernelInterface provideQuickWithAuthResponseKernelAutomator = quickEmvModule.provideQuickWithAuthResponseKernelAutomator(kernelController, emvTransactionListener, connectedReaderProvider, kernelAuthResponseDelegate);
        Preconditions.checkNotNullFromProvides(provideQuickWithAuthResponseKernelAutomator);
        return provideQuickWithAuthResponseKernelAutomator;
    }

    @Override
    public KernelInterface get() {
        // The controller, listener and delegate providers run on each call, and the reader
        // provider is not invoked here. Nothing is cached in this factory, so every get() makes a
        // fresh module call.
        return provideQuickWithAuthResponseKernelAutomator(this.module, this.kernelControllerProvider.get(), this.transactionListenerProvider.get(), this.connectedReaderProvider, this.kernelAuthResponseDelegateProvider.get());
    }
}
