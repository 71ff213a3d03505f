package com.stripe.core.client.dagger;

import b60.a_2;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.core.crpcclient.CustomCrpcInterceptor;

import g50.c_2;

import la.b_2;

import s70.a0_2;

/**
 * Takes the same four inputs as WardenModule_ProvideCrpcClientFactory. Only the module that builds
 * the client differs.
 */
public final class ArmadaModule_ProvideCrpcClientFactory implements c_2<CrpcClient> {
  private final a_2<a0_2> httpClientProvider;

  private final a_2<CrpcClient.BaseUrlProvider> serviceUrlProvider;

  private final a_2<CrpcClient.CrpcRequestContextProvider> crpcRequestContextProvider;

  private final a_2<CustomCrpcInterceptor> traceLoggingInterceptorProvider;

  public ArmadaModule_ProvideCrpcClientFactory(a_2<a0_2> httpClientProvider,
      a_2<CrpcClient.BaseUrlProvider> serviceUrlProvider,
      a_2<CrpcClient.CrpcRequestContextProvider> crpcRequestContextProvider,
      a_2<CustomCrpcInterceptor> traceLoggingInterceptorProvider) {
    this.httpClientProvider = httpClientProvider;
    this.serviceUrlProvider = serviceUrlProvider;
    this.crpcRequestContextProvider = crpcRequestContextProvider;
    this.traceLoggingInterceptorProvider = traceLoggingInterceptorProvider;
  }

  @Override
  public CrpcClient get() {
    // Resolves all four providers on every get(), and no client is cached here.
    return provideCrpcClient(httpClientProvider.get(), serviceUrlProvider.get(), crpcRequestContextProvider.get(), traceLoggingInterceptorProvider.get());
  }

  public static ArmadaModule_ProvideCrpcClientFactory create(
      a_2<a0_2> httpClientProvider, a_2<CrpcClient.BaseUrlProvider> serviceUrlProvider,
      a_2<CrpcClient.CrpcRequestContextProvider> crpcRequestContextProvider,
      a_2<CustomCrpcInterceptor> traceLoggingInterceptorProvider) {
    return new ArmadaModule_ProvideCrpcClientFactory(httpClientProvider, serviceUrlProvider, crpcRequestContextProvider, traceLoggingInterceptorProvider);
  }

  /**
   * Arguments go to ArmadaModule in this order: HTTP client, base URL provider, request context
   * provider, trace logging interceptor.
   */
  public static CrpcClient provideCrpcClient(a0_2 httpClient,
      CrpcClient.BaseUrlProvider serviceUrlProvider, CrpcClient.CrpcRequestContextProvider crpcRequestContextProvider,
      CustomCrpcInterceptor traceLoggingInterceptor) {
    CrpcClient client = ArmadaModule.INSTANCE.provideCrpcClient(httpClient, serviceUrlProvider, crpcRequestContextProvider, traceLoggingInterceptor);
    b_2.k(client);
    return client;
  }
}
