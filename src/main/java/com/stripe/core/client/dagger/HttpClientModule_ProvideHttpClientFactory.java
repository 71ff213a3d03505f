package com.stripe.core.client.dagger;

import dagger.internal.Factory;


import s70.a0_2;
import dagger.internal.Preconditions;

/**
 * Needs no inputs; create() always returns the single shared factory from InstanceHolder.
 */
public final class HttpClientModule_ProvideHttpClientFactory implements Factory<a0_2> {
  @Override
  public a0_2 get() {
    return provideHttpClient();
  }

  public static HttpClientModule_ProvideHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The HTTP client comes from HttpClientModule.INSTANCE and passes through b_2.k before it is
   * returned.
   */
  public static a0_2 provideHttpClient() {
    a0_2 httpClient = HttpClientModule.INSTANCE.provideHttpClient();
    Preconditions.checkNotNullFromProvides(httpClient);
    return httpClient;
  }

  public static final class InstanceHolder {
    private static final HttpClientModule_ProvideHttpClientFactory INSTANCE = new HttpClientModule_ProvideHttpClientFactory();

    private InstanceHolder() {}
  }
}
