/*
 * Builds DiscoveryHandler objects from a Provider of DiscoveryController, which is read only when
 * get() runs; create() returns a new factory around that provider, and newInstance() builds the
 * handler from a resolved discovery controller.
 */
package com.stripe.stripeterminal.internal.common.transaction;

import javax.inject.Provider;

import com.stripe.core.hardware.DiscoveryController;

import dagger.internal.Factory;

public final class DiscoveryHandler_Factory implements Factory<DiscoveryHandler> {
  private final Provider<DiscoveryController> discoveryControllerProvider;

  public DiscoveryHandler_Factory(Provider<DiscoveryController> discoveryControllerProvider) {
    this.discoveryControllerProvider = discoveryControllerProvider;
  }

  @Override
  public DiscoveryHandler get() {
    // Each call reads the provider and builds a new handler, so this factory caches nothing.
    return newInstance(discoveryControllerProvider.get());
  }

  public static DiscoveryHandler_Factory create(
      Provider<DiscoveryController> discoveryControllerProvider) {
    return new DiscoveryHandler_Factory(discoveryControllerProvider);
  }

  public static DiscoveryHandler newInstance(DiscoveryController discoveryController) {
    return new DiscoveryHandler(discoveryController);
  }
}
