/*
 * Supplies a CrpcClient.BaseUrlProvider from GatorModule: get() resolves an EnvironmentProvider
 * and hands it to provideServiceUrlProvider, which delegates to GatorModule.INSTANCE and refuses
 * null.
 */
package com.stripe.core.client.dagger;

import javax.inject.Provider;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.core.environment.EnvironmentProvider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Produces the same CrpcClient.BaseUrlProvider type as the Armada and ClientLogger URL factories;
 * only the module asked differs.
 */
public final class GatorModule_ProvideServiceUrlProviderFactory implements Factory<CrpcClient.BaseUrlProvider> {
  private final Provider<EnvironmentProvider> environmentProvider;

  public GatorModule_ProvideServiceUrlProviderFactory(
      Provider<EnvironmentProvider> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CrpcClient.BaseUrlProvider get() {
    // The environment provider is resolved on each call, not once at construction.
    return provideServiceUrlProvider(environmentProvider.get());
  }

  public static GatorModule_ProvideServiceUrlProviderFactory create(
      Provider<EnvironmentProvider> environmentProvider) {
    return new GatorModule_ProvideServiceUrlProviderFactory(environmentProvider);
  }

  public static CrpcClient.BaseUrlProvider provideServiceUrlProvider(
      EnvironmentProvider environmentProvider) {
    CrpcClient.BaseUrlProvider provider = GatorModule.INSTANCE.provideServiceUrlProvider(environmentProvider);
    // A null from the module raises a NullPointerException here.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
