package com.stripe.core.client.dagger;

import b60.a_2;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.core.environment.EnvironmentProvider;

import g50.c_2;

import la.b_2;

public final class ClientLoggerModule_ProvideServiceUrlProviderFactory implements c_2<CrpcClient.BaseUrlProvider> {
  private final a_2<EnvironmentProvider> environmentProvider;

  public ClientLoggerModule_ProvideServiceUrlProviderFactory(
      a_2<EnvironmentProvider> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CrpcClient.BaseUrlProvider get() {
    // Resolves the EnvironmentProvider on every call. This is separate from the Armada and Gator
    // URL providers of the same type.
    return provideServiceUrlProvider(environmentProvider.get());
  }

  public static ClientLoggerModule_ProvideServiceUrlProviderFactory create(
      a_2<EnvironmentProvider> environmentProvider) {
    return new ClientLoggerModule_ProvideServiceUrlProviderFactory(environmentProvider);
  }

  /**
   * ClientLoggerModule maps the environment to a base URL, and the result goes through b_2.k
   * before the caller gets it.
   */
  public static CrpcClient.BaseUrlProvider provideServiceUrlProvider(
      EnvironmentProvider environmentProvider) {
    CrpcClient.BaseUrlProvider provider = ClientLoggerModule.INSTANCE.provideServiceUrlProvider(environmentProvider);
    b_2.k(provider);
    return provider;
  }
}
