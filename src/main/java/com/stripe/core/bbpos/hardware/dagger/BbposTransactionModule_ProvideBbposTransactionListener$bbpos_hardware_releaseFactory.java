/*
 * Assembles the BbposTransactionListener via BbposTransactionModule from eight dependencies: the
 * reader controller, a magstripe transaction listener, the kernel interface, the configuration and
 * reader status listeners, the connected reader, a reader info factory and the Bluetooth discovery
 * filter. Only providers are stored at construction. On get, the reader controller is wrapped in a
 * Lazy handle, the connected reader is forwarded as a Provider, and the other six are created at
 * once. The static method then calls the module singleton and rejects a null result. Because the
 * controller is reached only through Lazy, building this listener does not by itself create a
 * BbposReaderController.
 */
package com.stripe.core.bbpos.hardware.dagger;

import javax.inject.Provider;

import com.stripe.core.bbpos.hardware.BbposReaderController;
import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory;
import com.stripe.core.bbpos.hardware.BbposTransactionListener;
import com.stripe.core.bbpos.hardware.discovery.BbposBluetoothDiscoveryFilter;
import com.stripe.core.hardware.Reader;
import com.stripe.core.hardware.emv.CombinedKernelInterface;
import com.stripe.core.hardware.emv.ConfigurationListener;
import com.stripe.core.hardware.magstripe.MagstripeTransactionListener;
import com.stripe.core.hardware.status.ReaderStatusListener;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

public final class BbposTransactionModule_ProvideBbposTransactionListener$bbpos_hardware_releaseFactory implements Factory<BbposTransactionListener> {
  /**
   * Never resolved directly. get wraps it with DoubleCheck.lazy, so the controller is requested
   * only on the first Lazy.get call made by the listener, if that call ever happens.
   */
  private final Provider<BbposReaderController> readerControllerProvider;

  private final Provider<MagstripeTransactionListener> magstripeListenerProvider;

  private final Provider<CombinedKernelInterface> kernelInterfaceProvider;

  private final Provider<ConfigurationListener> configurationListenerProvider;

  private final Provider<ReaderStatusListener> readerStatusListenerProvider;

  /**
   * Forwarded as a Provider without being resolved, so the listener can fetch the reader at the
   * time it needs one.
   */
  private final Provider<Reader> connectedReaderProvider;

  private final Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider;

  private final Provider<BbposBluetoothDiscoveryFilter> discoveryFilterProvider;

  public BbposTransactionModule_ProvideBbposTransactionListener$bbpos_hardware_releaseFactory(
      Provider<BbposReaderController> readerControllerProvider,
      Provider<MagstripeTransactionListener> magstripeListenerProvider,
      Provider<CombinedKernelInterface> kernelInterfaceProvider,
      Provider<ConfigurationListener> configurationListenerProvider,
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<Reader> connectedReaderProvider,
      Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider,
      Provider<BbposBluetoothDiscoveryFilter> discoveryFilterProvider) {
    this.readerControllerProvider = readerControllerProvider;
    this.magstripeListenerProvider = magstripeListenerProvider;
    this.kernelInterfaceProvider = kernelInterfaceProvider;
    this.configurationListenerProvider = configurationListenerProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.connectedReaderProvider = connectedReaderProvider;
    this.bbposReaderInfoFactoryProvider = bbposReaderInfoFactoryProvider;
    this.discoveryFilterProvider = discoveryFilterProvider;
  }

  public static BbposTransactionModule_ProvideBbposTransactionListener$bbpos_hardware_releaseFactory create(
      Provider<BbposReaderController> readerControllerProvider,
      Provider<MagstripeTransactionListener> magstripeListenerProvider,
      Provider<CombinedKernelInterface> kernelInterfaceProvider,
      Provider<ConfigurationListener> configurationListenerProvider,
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<Reader> connectedReaderProvider,
      Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider,
      Provider<BbposBluetoothDiscoveryFilter> discoveryFilterProvider) {
    return new BbposTransactionModule_ProvideBbposTransactionListener$bbpos_hardware_releaseFactory(readerControllerProvider, magstripeListenerProvider, kernelInterfaceProvider, configurationListenerProvider, readerStatusListenerProvider, connectedReaderProvider, bbposReaderInfoFactoryProvider, discoveryFilterProvider);
  }

  /**
   * readerController is a Lazy and connectedReaderProvider is a Provider, so direct callers must
   * supply those two already wrapped. The remaining six are plain values that are created before
   * the module runs.
   */
  public static BbposTransactionListener provideBbposTransactionListener$bbpos_hardware_release(
      Lazy<BbposReaderController> readerController,
      MagstripeTransactionListener magstripeListener, CombinedKernelInterface kernelInterface,
      ConfigurationListener configurationListener, ReaderStatusListener readerStatusListener,
      Provider<Reader> connectedReaderProvider,
      BbposReaderInfoFactory bbposReaderInfoFactory,
      BbposBluetoothDiscoveryFilter discoveryFilter) {
    BbposTransactionListener transactionListener = BbposTransactionModule.INSTANCE.provideBbposTransactionListener$bbpos_hardware_release(readerController, magstripeListener, kernelInterface, configurationListener, readerStatusListener, connectedReaderProvider, bbposReaderInfoFactory, discoveryFilter);
    // Throws NullPointerException when the module method returns null.
    Preconditions.checkNotNullFromProvides(transactionListener);
    return transactionListener;
  }

  @Override
  public BbposTransactionListener get() {
    // Each get creates a new Lazy wrapper, so every listener built here keeps its own cached
    // controller. If the controller binding is unscoped, two listeners could therefore hold
    // different controller instances. The six eager providers are resolved left to right before
    // the module method is called.
    return provideBbposTransactionListener$bbpos_hardware_release(DoubleCheck.lazy(readerControllerProvider), magstripeListenerProvider.get(), kernelInterfaceProvider.get(), configurationListenerProvider.get(), readerStatusListenerProvider.get(), connectedReaderProvider, bbposReaderInfoFactoryProvider.get(), discoveryFilterProvider.get());
  }
}
