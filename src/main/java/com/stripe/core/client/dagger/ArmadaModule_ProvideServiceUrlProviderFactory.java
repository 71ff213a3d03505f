package com.stripe.core.client.dagger;

import b60.a_2;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.core.environment.EnvironmentProvider;

import g50.c_2;

import la.b_2;

public final class ArmadaModule_ProvideServiceUrlProviderFactory implements c_2<CrpcClient.BaseUrlProvider> {
  private final a_2<EnvironmentProvider> environmentProvider;

  public ArmadaModule_ProvideServiceUrlProviderFactory(
      a_2<EnvironmentProvider> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CrpcClient.BaseUrlProvider get() {
    // The EnvironmentProvider is resolved on every get(), so the URL provider is built from the
    // current provider result each time.
    return provideServiceUrlProvider(environmentProvider.get());
  }

  public static ArmadaModule_ProvideServiceUrlProviderFactory create(
      a_2<EnvironmentProvider> environmentProvider) {
    return new ArmadaModule_ProvideServiceUrlProviderFactory(environmentProvider);
  }

  /**
   * ArmadaModule decides the base URL from the environment. The result passes through b_2.k before
   * it is returned.
   */
  public static CrpcClient.BaseUrlProvider provideServiceUrlProvider(
      EnvironmentProvider environmentProvider) {
    CrpcClient.BaseUrlProvider provider = ArmadaModule.INSTANCE.provideServiceUrlProvider(environmentProvider);
    b_2.k(provider);
    return provider;
  }
}
