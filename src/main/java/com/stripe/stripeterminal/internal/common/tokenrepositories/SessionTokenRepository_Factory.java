/*
 * Supplies SessionTokenRepository objects that take no dependencies, through a single factory
 * object shared by every create() call.
 */
package com.stripe.stripeterminal.internal.common.tokenrepositories;

import dagger.internal.Factory;

public final class SessionTokenRepository_Factory implements Factory<SessionTokenRepository> {
  @Override
  public SessionTokenRepository get() {
    return newInstance();
  }

  public static SessionTokenRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionTokenRepository newInstance() {
    return new SessionTokenRepository();
  }

  /**
   * The JVM initializes this holder class once, on first access from create(), which is when
   * INSTANCE is built.
   */
  public static final class InstanceHolder {
    private static final SessionTokenRepository_Factory INSTANCE = new SessionTokenRepository_Factory();

    private InstanceHolder() {}
  }
}
