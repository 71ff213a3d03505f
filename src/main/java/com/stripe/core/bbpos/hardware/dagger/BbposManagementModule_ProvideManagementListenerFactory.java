package com.stripe.core.bbpos.hardware.dagger;

import b60.a_2;

import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory;
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper;
import com.stripe.core.bbpos.hardware.discovery.BbposBluetoothDiscoveryFilter;
import com.stripe.core.hardware.emv.ConfigurationListener;
import com.stripe.core.hardware.management.SignedDataListener;
import com.stripe.core.hardware.status.ReaderStatusListener;

import g50.c_2;

import la.b_2;

/**
 * Builds the DeviceListenerWrapper by delegating to BbposManagementModule.INSTANCE with five
 * dependencies. Nothing is stored here, so each get() resolves all five providers again and asks
 * the module for a new wrapper.
 */
public final class BbposManagementModule_ProvideManagementListenerFactory implements c_2<DeviceListenerWrapper> {
  private final a_2<ReaderStatusListener> readerStatusListenerProvider;

  private final a_2<ConfigurationListener> configurationListenerProvider;

  private final a_2<SignedDataListener> signedDataListenerProvider;

  private final a_2<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider;

  private final a_2<BbposBluetoothDiscoveryFilter> discoveryFilterProvider;

  public BbposManagementModule_ProvideManagementListenerFactory(
      a_2<ReaderStatusListener> readerStatusListenerProvider,
      a_2<ConfigurationListener> configurationListenerProvider,
      a_2<SignedDataListener> signedDataListenerProvider,
      a_2<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider,
      a_2<BbposBluetoothDiscoveryFilter> discoveryFilterProvider) {
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.configurationListenerProvider = configurationListenerProvider;
    this.signedDataListenerProvider = signedDataListenerProvider;
    this.bbposReaderInfoFactoryProvider = bbposReaderInfoFactoryProvider;
    this.discoveryFilterProvider = discoveryFilterProvider;
  }

  public static BbposManagementModule_ProvideManagementListenerFactory create(
      a_2<ReaderStatusListener> readerStatusListenerProvider,
      a_2<ConfigurationListener> configurationListenerProvider,
      a_2<SignedDataListener> signedDataListenerProvider,
      a_2<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider,
      a_2<BbposBluetoothDiscoveryFilter> discoveryFilterProvider) {
    return new BbposManagementModule_ProvideManagementListenerFactory(readerStatusListenerProvider, configurationListenerProvider, signedDataListenerProvider, bbposReaderInfoFactoryProvider, discoveryFilterProvider);
  }

  /**
   * This static entry point takes already-resolved values, so the same module call can be made
   * without any providers.
   */
  public static DeviceListenerWrapper provideManagementListener(
      ReaderStatusListener readerStatusListener, ConfigurationListener configurationListener,
      SignedDataListener signedDataListener, BbposReaderInfoFactory bbposReaderInfoFactory,
      BbposBluetoothDiscoveryFilter discoveryFilter) {
    DeviceListenerWrapper listenerWrapper = BbposManagementModule.INSTANCE.provideManagementListener(readerStatusListener, configurationListener, signedDataListener, bbposReaderInfoFactory, discoveryFilter);
    // The wrapper passes through b_2.k before it is returned, as in the other provide methods of
    // this module.
    b_2.k(listenerWrapper);
    return listenerWrapper;
  }

  @Override
  public DeviceListenerWrapper get() {
    // The argument order follows the module signature: the status, configuration and signed-data
    // listeners first, then the info factory and the discovery filter.
    return provideManagementListener(readerStatusListenerProvider.get(), configurationListenerProvider.get(), signedDataListenerProvider.get(), bbposReaderInfoFactoryProvider.get(), discoveryFilterProvider.get());
  }
}
