package com.stripe.core.client.dagger;

import b60.a_2;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.proto.api.armada.ArmadaApi;

import g50.c_2;

import la.b_2;

public final class ArmadaModule_ProvideArmadaApiFactory implements c_2<ArmadaApi> {
  private final a_2<CrpcClient> crpcClientProvider;

  public ArmadaModule_ProvideArmadaApiFactory(a_2<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public ArmadaApi get() {
    // The CrpcClient is fetched from its provider on every call, and this factory keeps no
    // ArmadaApi of its own.
    return provideArmadaApi(crpcClientProvider.get());
  }

  public static ArmadaModule_ProvideArmadaApiFactory create(
      a_2<CrpcClient> crpcClientProvider) {
    return new ArmadaModule_ProvideArmadaApiFactory(crpcClientProvider);
  }

  /**
   * Delegates to the ArmadaModule singleton and passes the result through b_2.k before returning
   * it.
   */
  public static ArmadaApi provideArmadaApi(CrpcClient crpcClient) {
    ArmadaApi api = ArmadaModule.INSTANCE.provideArmadaApi(crpcClient);
    b_2.k(api);
    return api;
  }
}
