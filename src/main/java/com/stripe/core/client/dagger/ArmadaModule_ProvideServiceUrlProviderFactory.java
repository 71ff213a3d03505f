/*
 * Turns an EnvironmentProvider into the CrpcClient.BaseUrlProvider type that the CrpcClient
 * factories take: get() resolves the environment provider and passes it to
 * provideServiceUrlProvider, which asks ArmadaModule.INSTANCE for the URL provider and rejects
 * null.
 */
package com.stripe.core.client.dagger;

import javax.inject.Provider;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.core.environment.EnvironmentProvider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ArmadaModule_ProvideServiceUrlProviderFactory implements Factory<CrpcClient.BaseUrlProvider> {
  /**
   * Resolved only inside get(), never in the constructor.
   */
  private final Provider<EnvironmentProvider> environmentProvider;

  public ArmadaModule_ProvideServiceUrlProviderFactory(
      Provider<EnvironmentProvider> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CrpcClient.BaseUrlProvider get() {
    return provideServiceUrlProvider(environmentProvider.get());
  }

  public static ArmadaModule_ProvideServiceUrlProviderFactory create(
      Provider<EnvironmentProvider> environmentProvider) {
    return new ArmadaModule_ProvideServiceUrlProviderFactory(environmentProvider);
  }

  public static CrpcClient.BaseUrlProvider provideServiceUrlProvider(
      EnvironmentProvider environmentProvider) {
    CrpcClient.BaseUrlProvider provider = ArmadaModule.INSTANCE.provideServiceUrlProvider(environmentProvider);
    // Throws a NullPointerException if the module returns null, so no null URL provider is handed
    // on.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
