/*
 * Supplies PaymentProcessingHandler objects with no dependencies, through one factory object that
 * every create() call shares, and builds a new handler on each get().
 */
package com.stripe.stripeterminal.internal.common.transaction;

import dagger.internal.Factory;

public final class PaymentProcessingHandler_Factory implements Factory<PaymentProcessingHandler> {
  @Override
  public PaymentProcessingHandler get() {
    return newInstance();
  }

  public static PaymentProcessingHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentProcessingHandler newInstance() {
    return new PaymentProcessingHandler();
  }

  /**
   * The JVM initializes this holder class once, on first access from create(), and that is when
   * INSTANCE is built.
   */
  public static final class InstanceHolder {
    private static final PaymentProcessingHandler_Factory INSTANCE = new PaymentProcessingHandler_Factory();

    private InstanceHolder() {}
  }
}
