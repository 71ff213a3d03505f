/*
 * Supplies ChargeAttemptSummaryHandler objects with no dependencies, using one shared factory
 * object for create() and a new handler on each get().
 */
package com.stripe.stripeterminal.internal.common.transaction;

import dagger.internal.Factory;

public final class ChargeAttemptSummaryHandler_Factory implements Factory<ChargeAttemptSummaryHandler> {
  @Override
  public ChargeAttemptSummaryHandler get() {
    return newInstance();
  }

  public static ChargeAttemptSummaryHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChargeAttemptSummaryHandler newInstance() {
    return new ChargeAttemptSummaryHandler();
  }

  /**
   * The JVM initializes this holder class once, on the first create() call, and INSTANCE then
   * stays fixed for the life of the class.
   */
  public static final class InstanceHolder {
    private static final ChargeAttemptSummaryHandler_Factory INSTANCE = new ChargeAttemptSummaryHandler_Factory();

    private InstanceHolder() {}
  }
}
