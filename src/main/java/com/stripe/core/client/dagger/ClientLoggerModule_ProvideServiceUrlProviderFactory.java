/*
 * Produces a CrpcClient.BaseUrlProvider from ClientLoggerModule: get() resolves an
 * EnvironmentProvider and passes it to provideServiceUrlProvider, which asks
 * ClientLoggerModule.INSTANCE for the provider. Its shape matches the Armada and Gator URL
 * factories; only the module consulted differs.
 */
package com.stripe.core.client.dagger;

import javax.inject.Provider;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.core.environment.EnvironmentProvider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ClientLoggerModule_ProvideServiceUrlProviderFactory implements Factory<CrpcClient.BaseUrlProvider> {
  private final Provider<EnvironmentProvider> environmentProvider;

  public ClientLoggerModule_ProvideServiceUrlProviderFactory(
      Provider<EnvironmentProvider> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CrpcClient.BaseUrlProvider get() {
    return provideServiceUrlProvider(environmentProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so the EnvironmentProvider is fetched only when get()
   * runs.
   */
  public static ClientLoggerModule_ProvideServiceUrlProviderFactory create(
      Provider<EnvironmentProvider> environmentProvider) {
    return new ClientLoggerModule_ProvideServiceUrlProviderFactory(environmentProvider);
  }

  public static CrpcClient.BaseUrlProvider provideServiceUrlProvider(
      EnvironmentProvider environmentProvider) {
    CrpcClient.BaseUrlProvider provider = ClientLoggerModule.INSTANCE.provideServiceUrlProvider(environmentProvider);
    // Throws a NullPointerException on a null result.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
