/*
 * Supplies BbposBluetoothDiscoveryFilter objects to Dagger through one shared factory from
 * create(). Each get() builds a new filter with the no-argument constructor.
 */
package com.stripe.core.bbpos.hardware.discovery;

import dagger.internal.Factory;

public final class BbposBluetoothDiscoveryFilter_Factory implements Factory<BbposBluetoothDiscoveryFilter> {
  @Override
  public BbposBluetoothDiscoveryFilter get() {
    return newInstance();
  }

  public static BbposBluetoothDiscoveryFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BbposBluetoothDiscoveryFilter newInstance() {
    return new BbposBluetoothDiscoveryFilter();
  }

  /**
   * Holds the shared factory. The JVM initializes this class on first access to INSTANCE, so the
   * factory is built lazily and only once.
   */
  public static final class InstanceHolder {
    private static final BbposBluetoothDiscoveryFilter_Factory INSTANCE = new BbposBluetoothDiscoveryFilter_Factory();

    private InstanceHolder() {}
  }
}
