/*
 * Builds a ClientLoggerApi for injection: get() takes a CrpcClient from its provider and hands it
 * to provideClientLoggerApi, which delegates to ClientLoggerModule.INSTANCE and refuses a null
 * result.
 */
package com.stripe.core.client.dagger;

import javax.inject.Provider;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ClientLoggerModule_ProvideClientLoggerApiFactory implements Factory<ClientLoggerApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public ClientLoggerModule_ProvideClientLoggerApiFactory(Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public ClientLoggerApi get() {
    // Each call resolves the client again and asks the module anew; this class keeps no instance.
    return provideClientLoggerApi(crpcClientProvider.get());
  }

  public static ClientLoggerModule_ProvideClientLoggerApiFactory create(
      Provider<CrpcClient> crpcClientProvider) {
    return new ClientLoggerModule_ProvideClientLoggerApiFactory(crpcClientProvider);
  }

  public static ClientLoggerApi provideClientLoggerApi(CrpcClient crpcClient) {
    ClientLoggerApi api = ClientLoggerModule.INSTANCE.provideClientLoggerApi(crpcClient);
    // A null from the module raises a NullPointerException here.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
