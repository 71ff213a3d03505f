package com.stripe.core.bbpos.hardware.dagger;

import b60.a_2;

import com.stripe.core.bbpos.hardware.BbposReaderController;
import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory;
import com.stripe.core.bbpos.hardware.BbposTransactionListener;
import com.stripe.core.bbpos.hardware.discovery.BbposBluetoothDiscoveryFilter;
import com.stripe.core.hardware.Reader;
import com.stripe.core.hardware.emv.CombinedKernelInterface;
import com.stripe.core.hardware.emv.ConfigurationListener;
import com.stripe.core.hardware.magstripe.MagstripeTransactionListener;
import com.stripe.core.hardware.status.ReaderStatusListener;

import g50.c_2;

import la.b_2;

/**
 * Builds BbposTransactionListener via BbposTransactionModule.INSTANCE. Its BbposReaderController
 * dependency is itself built from providers in BbposReaderModule. Here that controller is not
 * resolved with get() but passed through g50.b_2.a.
 */
public final class BbposTransactionModule_ProvideBbposTransactionListener$bbpos_hardware_releaseFactory implements c_2<BbposTransactionListener> {
  private final a_2<BbposReaderController> readerControllerProvider;

  private final a_2<MagstripeTransactionListener> magstripeListenerProvider;

  private final a_2<CombinedKernelInterface> kernelInterfaceProvider;

  private final a_2<ConfigurationListener> configurationListenerProvider;

  private final a_2<ReaderStatusListener> readerStatusListenerProvider;

  private final a_2<Reader> connectedReaderProvider;

  private final a_2<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider;

  private final a_2<BbposBluetoothDiscoveryFilter> discoveryFilterProvider;

  public BbposTransactionModule_ProvideBbposTransactionListener$bbpos_hardware_releaseFactory(
      a_2<BbposReaderController> readerControllerProvider,
      a_2<MagstripeTransactionListener> magstripeListenerProvider,
      a_2<CombinedKernelInterface> kernelInterfaceProvider,
      a_2<ConfigurationListener> configurationListenerProvider,
      a_2<ReaderStatusListener> readerStatusListenerProvider,
      a_2<Reader> connectedReaderProvider,
      a_2<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider,
      a_2<BbposBluetoothDiscoveryFilter> discoveryFilterProvider) {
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
      a_2<BbposReaderController> readerControllerProvider,
      a_2<MagstripeTransactionListener> magstripeListenerProvider,
      a_2<CombinedKernelInterface> kernelInterfaceProvider,
      a_2<ConfigurationListener> configurationListenerProvider,
      a_2<ReaderStatusListener> readerStatusListenerProvider,
      a_2<Reader> connectedReaderProvider,
      a_2<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider,
      a_2<BbposBluetoothDiscoveryFilter> discoveryFilterProvider) {
    return new BbposTransactionModule_ProvideBbposTransactionListener$bbpos_hardware_releaseFactory(readerControllerProvider, magstripeListenerProvider, kernelInterfaceProvider, configurationListenerProvider, readerStatusListenerProvider, connectedReaderProvider, bbposReaderInfoFactoryProvider, discoveryFilterProvider);
  }

  /**
   * readerController arrives as x40.a_2 and connectedReaderProvider as a_2. This method turns
   * neither into an instance, so the module receives both unresolved and decides when to obtain
   * them.
   */
  public static BbposTransactionListener provideBbposTransactionListener$bbpos_hardware_release(
      x40.a_2<BbposReaderController> readerController,
      MagstripeTransactionListener magstripeListener, CombinedKernelInterface kernelInterface,
      ConfigurationListener configurationListener, ReaderStatusListener readerStatusListener,
      a_2<Reader> connectedReaderProvider,
      BbposReaderInfoFactory bbposReaderInfoFactory,
      BbposBluetoothDiscoveryFilter discoveryFilter) {
    BbposTransactionListener transactionListener = BbposTransactionModule.INSTANCE.provideBbposTransactionListener$bbpos_hardware_release(readerController, magstripeListener, kernelInterface, configurationListener, readerStatusListener, connectedReaderProvider, bbposReaderInfoFactory, discoveryFilter);
    // The listener passes through b_2.k before it is returned. Keep this call between creation and
    // return.
    b_2.k(transactionListener);
    return transactionListener;
  }

  @Override
  public BbposTransactionListener get() {
    // Only readerControllerProvider is converted with g50.b_2.a, and connectedReaderProvider is
    // forwarded unchanged. The other six providers are resolved with get() on every call, so each
    // get() builds a listener from their current values.
    return provideBbposTransactionListener$bbpos_hardware_release(g50.b_2.a(readerControllerProvider), magstripeListenerProvider.get(), kernelInterfaceProvider.get(), configurationListenerProvider.get(), readerStatusListenerProvider.get(), connectedReaderProvider, bbposReaderInfoFactoryProvider.get(), discoveryFilterProvider.get());
  }
}
