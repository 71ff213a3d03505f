/*
 * Builds the BbposReaderController through the companion object of BbposReaderModule. Its inputs
 * are a kernel interface, a clock, a device controller wrapper, a connection controller, an info
 * controller, the connected reader and the reader feature flags. The constructor and create only
 * keep the seven providers. On get, the first five are resolved immediately, while the connected
 * reader and feature flags providers are forwarded unresolved, so the controller can look them up
 * when it needs them. The static method calls the companion method and rejects a null controller.
 * The transaction listener factory reaches this controller only through a Lazy handle.
 */
package com.stripe.core.bbpos.hardware.dagger;

import javax.inject.Provider;

import com.stripe.core.bbpos.hardware.BbposReaderConnectionController;
import com.stripe.core.bbpos.hardware.BbposReaderController;
import com.stripe.core.bbpos.hardware.BbposReaderInfoController;
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper;
import com.stripe.core.hardware.Reader;
import com.stripe.core.hardware.emv.CombinedKernelInterface;
import com.stripe.core.time.Clock;
import com.stripe.proto.model.config.ReaderFeatureFlags;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class BbposReaderModule_Companion_ProvideBbposReaderController$bbpos_hardware_releaseFactory implements Factory<BbposReaderController> {
  private final Provider<CombinedKernelInterface> kernelInterfaceProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DeviceControllerWrapper> deviceControllerProvider;

  private final Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider;

  private final Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider;

  /**
   * Both this provider and featureFlagsProvider below are passed on unresolved. This factory never
   * calls get on either of them.
   */
  private final Provider<Reader> connectedReaderProvider;

  private final Provider<ReaderFeatureFlags> featureFlagsProvider;

  public BbposReaderModule_Companion_ProvideBbposReaderController$bbpos_hardware_releaseFactory(
      Provider<CombinedKernelInterface> kernelInterfaceProvider,
      Provider<Clock> clockProvider, Provider<DeviceControllerWrapper> deviceControllerProvider,
      Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider,
      Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider,
      Provider<Reader> connectedReaderProvider,
      Provider<ReaderFeatureFlags> featureFlagsProvider) {
    this.kernelInterfaceProvider = kernelInterfaceProvider;
    this.clockProvider = clockProvider;
    this.deviceControllerProvider = deviceControllerProvider;
    this.bbposReaderConnectionControllerProvider = bbposReaderConnectionControllerProvider;
    this.bbposReaderInfoControllerProvider = bbposReaderInfoControllerProvider;
    this.connectedReaderProvider = connectedReaderProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  public static BbposReaderModule_Companion_ProvideBbposReaderController$bbpos_hardware_releaseFactory create(
      Provider<CombinedKernelInterface> kernelInterfaceProvider,
      Provider<Clock> clockProvider, Provider<DeviceControllerWrapper> deviceControllerProvider,
      Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider,
      Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider,
      Provider<Reader> connectedReaderProvider,
      Provider<ReaderFeatureFlags> featureFlagsProvider) {
    return new BbposReaderModule_Companion_ProvideBbposReaderController$bbpos_hardware_releaseFactory(kernelInterfaceProvider, clockProvider, deviceControllerProvider, bbposReaderConnectionControllerProvider, bbposReaderInfoControllerProvider, connectedReaderProvider, featureFlagsProvider);
  }

  /**
   * The $bbpos_hardware_release suffix mirrors the name of the companion method called below, so
   * renaming one without the other breaks compilation. Direct callers pass five resolved values
   * plus two providers.
   */
  public static BbposReaderController provideBbposReaderController$bbpos_hardware_release(
      CombinedKernelInterface kernelInterface, Clock clock,
      DeviceControllerWrapper deviceController,
      BbposReaderConnectionController bbposReaderConnectionController,
      BbposReaderInfoController bbposReaderInfoController,
      Provider<Reader> connectedReaderProvider, Provider<ReaderFeatureFlags> featureFlagsProvider) {
    BbposReaderController readerController = BbposReaderModule.Companion.provideBbposReaderController$bbpos_hardware_release(kernelInterface, clock, deviceController, bbposReaderConnectionController, bbposReaderInfoController, connectedReaderProvider, featureFlagsProvider);
    // Throws NullPointerException if the companion method returns null, so the binding never
    // yields a null controller.
    Preconditions.checkNotNullFromProvides(readerController);
    return readerController;
  }

  @Override
  public BbposReaderController get() {
    // The five eager providers are resolved left to right, so a throwing one stops those after it.
    // The reader and feature flag providers are handed over without being called.
    return provideBbposReaderController$bbpos_hardware_release(kernelInterfaceProvider.get(), clockProvider.get(), deviceControllerProvider.get(), bbposReaderConnectionControllerProvider.get(), bbposReaderInfoControllerProvider.get(), connectedReaderProvider, featureFlagsProvider);
  }
}
