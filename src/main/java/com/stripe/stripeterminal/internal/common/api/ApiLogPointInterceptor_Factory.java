/*
 * Supplies ApiLogPointInterceptor, which takes no dependencies. All callers of create share one
 * factory, yet each get builds a new interceptor.
 */
package com.stripe.stripeterminal.internal.common.api;

import dagger.internal.Factory;

public final class ApiLogPointInterceptor_Factory implements Factory<ApiLogPointInterceptor> {
  @Override
  public ApiLogPointInterceptor get() {
    return newInstance();
  }

  public static ApiLogPointInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiLogPointInterceptor newInstance() {
    return new ApiLogPointInterceptor();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only when create first touches it.
   */
  public static final class InstanceHolder {
    private static final ApiLogPointInterceptor_Factory INSTANCE = new ApiLogPointInterceptor_Factory();

    private InstanceHolder() {
    }
  }
}
