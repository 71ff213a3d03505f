/*
 * Supplies LanguageSelectionHandler objects with no dependencies; create() always returns the same
 * factory object, while get() builds a new handler each time.
 */
package com.stripe.stripeterminal.internal.common.transaction;

import dagger.internal.Factory;

public final class LanguageSelectionHandler_Factory implements Factory<LanguageSelectionHandler> {
  @Override
  public LanguageSelectionHandler get() {
    return newInstance();
  }

  public static LanguageSelectionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageSelectionHandler newInstance() {
    return new LanguageSelectionHandler();
  }

  /**
   * The JVM builds INSTANCE once, when this holder class is first initialized on the first
   * create() call.
   */
  public static final class InstanceHolder {
    private static final LanguageSelectionHandler_Factory INSTANCE = new LanguageSelectionHandler_Factory();

    private InstanceHolder() {}
  }
}
