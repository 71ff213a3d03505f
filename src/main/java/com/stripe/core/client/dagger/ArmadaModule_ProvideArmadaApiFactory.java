/*
 * Builds an ArmadaApi for injection: get() takes a CrpcClient from its provider and passes it to
 * provideArmadaApi, which asks ArmadaModule.INSTANCE for the API.
 */
package com.stripe.core.client.dagger;

import javax.inject.Provider;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.proto.api.armada.ArmadaApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ArmadaModule_ProvideArmadaApiFactory implements Factory<ArmadaApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public ArmadaModule_ProvideArmadaApiFactory(Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public ArmadaApi get() {
    // No result is cached, so each call asks the module again.
    return provideArmadaApi(crpcClientProvider.get());
  }

  public static ArmadaModule_ProvideArmadaApiFactory create(
      Provider<CrpcClient> crpcClientProvider) {
    return new ArmadaModule_ProvideArmadaApiFactory(crpcClientProvider);
  }

  public static ArmadaApi provideArmadaApi(CrpcClient crpcClient) {
    ArmadaApi api = ArmadaModule.INSTANCE.provideArmadaApi(crpcClient);
    // Fails with a NullPointerException when the module returns null, so no null ArmadaApi reaches
    // callers.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
