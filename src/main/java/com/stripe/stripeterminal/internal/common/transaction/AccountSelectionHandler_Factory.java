/*
 * Supplies AccountSelectionHandler objects with no dependencies; create() hands out one shared
 * factory, but each get() still builds a new handler.
 */
package com.stripe.stripeterminal.internal.common.transaction;

import dagger.internal.Factory;

public final class AccountSelectionHandler_Factory implements Factory<AccountSelectionHandler> {
  @Override
  public AccountSelectionHandler get() {
    return newInstance();
  }

  public static AccountSelectionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountSelectionHandler newInstance() {
    return new AccountSelectionHandler();
  }

  /**
   * INSTANCE is built when the JVM first initializes this class, which happens on the first
   * create() call.
   */
  public static final class InstanceHolder {
    private static final AccountSelectionHandler_Factory INSTANCE = new AccountSelectionHandler_Factory();

    private InstanceHolder() {}
  }
}
