package com.stripe.core.client.dagger;

import b60.a_2;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi;

import g50.c_2;

import la.b_2;

public final class ClientLoggerModule_ProvideClientLoggerApiFactory implements c_2<ClientLoggerApi> {
  private final a_2<CrpcClient> crpcClientProvider;

  public ClientLoggerModule_ProvideClientLoggerApiFactory(a_2<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public ClientLoggerApi get() {
    // Asks the CrpcClient provider afresh on each call, and this factory holds no ClientLoggerApi
    // itself.
    return provideClientLoggerApi(crpcClientProvider.get());
  }

  public static ClientLoggerModule_ProvideClientLoggerApiFactory create(
      a_2<CrpcClient> crpcClientProvider) {
    return new ClientLoggerModule_ProvideClientLoggerApiFactory(crpcClientProvider);
  }

  /**
   * Built by ClientLoggerModule.INSTANCE, then passed through b_2.k before it is returned.
   */
  public static ClientLoggerApi provideClientLoggerApi(CrpcClient crpcClient) {
    ClientLoggerApi api = ClientLoggerModule.INSTANCE.provideClientLoggerApi(crpcClient);
    b_2.k(api);
    return api;
  }
}
