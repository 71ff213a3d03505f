package com.stripe.core.client.dagger;

import b60.a_2;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.core.environment.EnvironmentProvider;

import g50.c_2;

import la.b_2;

public final class GatorModule_ProvideServiceUrlProviderFactory implements c_2<CrpcClient.BaseUrlProvider> {
  private final a_2<EnvironmentProvider> environmentProvider;

  public GatorModule_ProvideServiceUrlProviderFactory(
      a_2<EnvironmentProvider> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CrpcClient.BaseUrlProvider get() {
    // Looks up the EnvironmentProvider on each call rather than holding one URL provider.
    return provideServiceUrlProvider(environmentProvider.get());
  }

  public static GatorModule_ProvideServiceUrlProviderFactory create(
      a_2<EnvironmentProvider> environmentProvider) {
    return new GatorModule_ProvideServiceUrlProviderFactory(environmentProvider);
  }

  /**
   * GatorModule turns the environment into a base URL provider. The result goes through b_2.k
   * before it is returned.
   */
  public static CrpcClient.BaseUrlProvider provideServiceUrlProvider(
      EnvironmentProvider environmentProvider) {
    CrpcClient.BaseUrlProvider provider = GatorModule.INSTANCE.provideServiceUrlProvider(environmentProvider);
    b_2.k(provider);
    return provider;
  }
}
