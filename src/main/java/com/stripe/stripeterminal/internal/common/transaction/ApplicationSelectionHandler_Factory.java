/*
 * Supplies ApplicationSelectionHandler objects with no dependencies; create() always returns the
 * same factory object, while get() and newInstance() build a new handler each time.
 */
package com.stripe.stripeterminal.internal.common.transaction;

import dagger.internal.Factory;

public final class ApplicationSelectionHandler_Factory implements Factory<ApplicationSelectionHandler> {
  @Override
  public ApplicationSelectionHandler get() {
    return newInstance();
  }

  public static ApplicationSelectionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationSelectionHandler newInstance() {
    return new ApplicationSelectionHandler();
  }

  /**
   * Class initialization builds INSTANCE exactly once, the first time create() reads it.
   */
  public static final class InstanceHolder {
    private static final ApplicationSelectionHandler_Factory INSTANCE = new ApplicationSelectionHandler_Factory();

    private InstanceHolder() {}
  }
}
