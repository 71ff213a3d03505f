/*
 * Supplies DefaultOfflineApiLevelChecker objects to Dagger through one shared factory instance
 * that needs no dependencies. Each get call builds a new checker rather than reusing one.
 */
package com.stripe.offlinemode.helpers;

import dagger.internal.Factory;

public final class DefaultOfflineApiLevelChecker_Factory implements Factory<DefaultOfflineApiLevelChecker> {
  @Override
  public DefaultOfflineApiLevelChecker get() {
    return newInstance();
  }

  public static DefaultOfflineApiLevelChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultOfflineApiLevelChecker newInstance() {
    return new DefaultOfflineApiLevelChecker();
  }

  public static final class InstanceHolder {
    /**
     * Lazy holder idiom: the JVM creates INSTANCE only when create first touches this holder
     * class, and it creates it once.
     */
    private static final DefaultOfflineApiLevelChecker_Factory INSTANCE = new DefaultOfflineApiLevelChecker_Factory();

    private InstanceHolder() {}
  }
}
