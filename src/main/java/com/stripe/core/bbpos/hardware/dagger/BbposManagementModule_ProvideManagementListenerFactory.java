/*
 * Supplies the DeviceListenerWrapper used for reader management by combining five dependencies
 * through BbposManagementModule: a reader status listener, a configuration listener, a signed data
 * listener, a reader info factory and a Bluetooth discovery filter. Construction through create or
 * the constructor only records the five providers. Each get resolves every provider eagerly, in
 * parameter order, then calls the static provideManagementListener. That method delegates to the
 * module singleton and refuses a null wrapper. The same INSTANCE object also backs the management
 * controller factory, so both bindings come from one module.
 */
package com.stripe.core.bbpos.hardware.dagger;

import javax.inject.Provider;

import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory;
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper;
import com.stripe.core.bbpos.hardware.discovery.BbposBluetoothDiscoveryFilter;
import com.stripe.core.hardware.emv.ConfigurationListener;
import com.stripe.core.hardware.management.SignedDataListener;
import com.stripe.core.hardware.status.ReaderStatusListener;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class BbposManagementModule_ProvideManagementListenerFactory implements Factory<DeviceListenerWrapper> {
  private final Provider<ReaderStatusListener> readerStatusListenerProvider;

  private final Provider<ConfigurationListener> configurationListenerProvider;

  private final Provider<SignedDataListener> signedDataListenerProvider;

  private final Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider;

  private final Provider<BbposBluetoothDiscoveryFilter> discoveryFilterProvider;

  public BbposManagementModule_ProvideManagementListenerFactory(
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<ConfigurationListener> configurationListenerProvider,
      Provider<SignedDataListener> signedDataListenerProvider,
      Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider,
      Provider<BbposBluetoothDiscoveryFilter> discoveryFilterProvider) {
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.configurationListenerProvider = configurationListenerProvider;
    this.signedDataListenerProvider = signedDataListenerProvider;
    this.bbposReaderInfoFactoryProvider = bbposReaderInfoFactoryProvider;
    this.discoveryFilterProvider = discoveryFilterProvider;
  }

  public static BbposManagementModule_ProvideManagementListenerFactory create(
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<ConfigurationListener> configurationListenerProvider,
      Provider<SignedDataListener> signedDataListenerProvider,
      Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider,
      Provider<BbposBluetoothDiscoveryFilter> discoveryFilterProvider) {
    return new BbposManagementModule_ProvideManagementListenerFactory(readerStatusListenerProvider, configurationListenerProvider, signedDataListenerProvider, bbposReaderInfoFactoryProvider, discoveryFilterProvider);
  }

  /**
   * Takes plain values rather than providers, so every listener and helper is created before the
   * module method runs. A caller building the wrapper by hand must supply all five itself.
   */
  public static DeviceListenerWrapper provideManagementListener(
      ReaderStatusListener readerStatusListener, ConfigurationListener configurationListener,
      SignedDataListener signedDataListener, BbposReaderInfoFactory bbposReaderInfoFactory,
      BbposBluetoothDiscoveryFilter discoveryFilter) {
    DeviceListenerWrapper listenerWrapper = BbposManagementModule.INSTANCE.provideManagementListener(readerStatusListener, configurationListener, signedDataListener, bbposReaderInfoFactory, discoveryFilter);
    // Throws NullPointerException when the module method returns null, which keeps the non-null
    // contract of this binding.
    Preconditions.checkNotNullFromProvides(listenerWrapper);
    return listenerWrapper;
  }

  @Override
  public DeviceListenerWrapper get() {
    // No Lazy wrappers are used here, unlike in the payment collection listener factory. All five
    // dependencies are created at the moment get runs, and a throwing provider stops the ones
    // after it.
    return provideManagementListener(readerStatusListenerProvider.get(), configurationListenerProvider.get(), signedDataListenerProvider.get(), bbposReaderInfoFactoryProvider.get(), discoveryFilterProvider.get());
  }
}
