package com.stripe.core.client.dagger;

import b60.a_2;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.proto.terminalauth.pub.api.AuthenticationApi;

import g50.c_2;

import la.b_2;

public final class ArmadaModule_ProvideAuthenticationApiFactory implements c_2<AuthenticationApi> {
  private final a_2<CrpcClient> crpcClientProvider;

  public ArmadaModule_ProvideAuthenticationApiFactory(a_2<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public AuthenticationApi get() {
    // Looks up the CrpcClient again on each call, so whatever instance that provider hands back is
    // what the API is built on.
    return provideAuthenticationApi(crpcClientProvider.get());
  }

  public static ArmadaModule_ProvideAuthenticationApiFactory create(
      a_2<CrpcClient> crpcClientProvider) {
    return new ArmadaModule_ProvideAuthenticationApiFactory(crpcClientProvider);
  }

  /**
   * Builds the API through ArmadaModule.INSTANCE and passes the result through b_2.k before
   * returning it.
   */
  public static AuthenticationApi provideAuthenticationApi(CrpcClient crpcClient) {
    AuthenticationApi api = ArmadaModule.INSTANCE.provideAuthenticationApi(crpcClient);
    b_2.k(api);
    return api;
  }
}
