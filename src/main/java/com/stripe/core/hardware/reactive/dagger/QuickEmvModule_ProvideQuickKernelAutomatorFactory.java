/*
 * Supplies a KernelInterface by calling QuickEmvModule.provideQuickKernelAutomator. The
 * constructor and create only store the module and four providers. Each get() resolves the kernel
 * controller, the transaction listener and the no-response auth delegate from their providers. It
 * passes the connected-reader Provider through without resolving it, so the module decides when
 * the reader is looked up. The static method makes the module call and applies the non-null check.
 */
package com.stripe.core.hardware.reactive.dagger;

import javax.inject.Provider;

import com.stripe.core.hardware.Reader;
import com.stripe.core.hardware.emv.EmvTransactionListener;
import com.stripe.core.hardware.emv.KernelAuthNoResponseDelegate;
import com.stripe.core.hardware.emv.KernelController;
import com.stripe.core.hardware.emv.KernelInterface;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class QuickEmvModule_ProvideQuickKernelAutomatorFactory implements Factory<KernelInterface> {
    private final Provider<Reader> connectedReaderProvider;
    private final Provider<KernelAuthNoResponseDelegate> kernelAuthNoResponseDelegateProvider;
    private final Provider<KernelController> kernelControllerProvider;
    private final QuickEmvModule module;
    private final Provider<EmvTransactionListener> transactionListenerProvider;

    /**
     * Parameters come in the order module, controller, listener, reader, delegate. This differs
     * from the field order above, and create forwards them in this same order, so callers must
     * keep it.
     */
    public QuickEmvModule_ProvideQuickKernelAutomatorFactory(QuickEmvModule quickEmvModule, Provider<KernelController> kernelControllerProvider, Provider<EmvTransactionListener> transactionListenerProvider, Provider<Reader> connectedReaderProvider, Provider<KernelAuthNoResponseDelegate> kernelAuthNoResponseDelegateProvider) {
        this.module = quickEmvModule;
        this.kernelControllerProvider = kernelControllerProvider;
        this.transactionListenerProvider = transactionListenerProvider;
        this.connectedReaderProvider = connectedReaderProvider;
        this.kernelAuthNoResponseDelegateProvider = kernelAuthNoResponseDelegateProvider;
    }

    public static QuickEmvModule_ProvideQuickKernelAutomatorFactory create(QuickEmvModule quickEmvModule, Provider<KernelController> kernelControllerProvider, Provider<EmvTransactionListener> transactionListenerProvider, Provider<Reader> connectedReaderProvider, Provider<KernelAuthNoResponseDelegate> kernelAuthNoResponseDelegateProvider) {
        return new QuickEmvModule_ProvideQuickKernelAutomatorFactory(quickEmvModule, kernelControllerProvider, transactionListenerProvider, connectedReaderProvider, kernelAuthNoResponseDelegateProvider);
    }

    /**
     * Lets a caller that already holds the values build the automator without providers. If the
     * module returns null, Preconditions.checkNotNullFromProvides throws a NullPointerException
     * instead of letting the null be injected.
     */
    public static KernelInterface provideQuickKernelAutomator(QuickEmvModule quickEmvModule, KernelController kernelController, EmvTransactionListener emvTransactionListener, Provider<Reader> connectedReaderProvider, KernelAuthNoResponseDelegate kernelAuthNoResponseDelegate) {
        KernelInterface provideQuickKernelAutomator = quickEmvModule.provideQuickKernelAutomator(kernelController, emvTransactionListener, connectedReaderProvider, kernelAuthNoResponseDelegate);
        Preconditions.checkNotNullFromProvides(provideQuickKernelAutomator);
        return provideQuickKernelAutomator;
    }

    @Override
    public KernelInterface get() {
        // Three providers are resolved on every call, while the reader provider is passed as it
        // is. This factory keeps no instance, so each get() asks the module again.
        return provideQuickKernelAutomator(this.module, this.kernelControllerProvider.get(), this.transactionListenerProvider.get(), this.connectedReaderProvider, this.kernelAuthNoResponseDelegateProvider.get());
    }
}
