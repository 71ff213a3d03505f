/*
 * Supplies the OkHttpClient to Dagger through one shared factory. The factory needs no inputs.
 * Each get() asks HttpClientModule for a client and checks it is not null.
 */
package com.stripe.core.client.dagger;

import dagger.internal.Factory;


import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class HttpClientModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideHttpClient();
  }

  public static HttpClientModule_ProvideHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideHttpClient() {
    OkHttpClient httpClient = HttpClientModule.INSTANCE.provideHttpClient();
    Preconditions.checkNotNullFromProvides(httpClient);
    return httpClient;
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the shared factory is created
   * lazily and only once.
   */
  public static final class InstanceHolder {
    private static final HttpClientModule_ProvideHttpClientFactory INSTANCE = new HttpClientModule_ProvideHttpClientFactory();

    private InstanceHolder() {}
  }
}
