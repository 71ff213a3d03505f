package com.stripe.core.client.dagger;

import b60.a_2;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.proto.api.gator.GatorApi;

import g50.c_2;

import la.b_2;

public final class GatorModule_ProvideGatorApiFactory implements c_2<GatorApi> {
  private final a_2<CrpcClient> crpcClientProvider;

  public GatorModule_ProvideGatorApiFactory(a_2<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public GatorApi get() {
    // The CrpcClient is fetched on every call, and no GatorApi is kept here.
    return provideGatorApi(crpcClientProvider.get());
  }

  public static GatorModule_ProvideGatorApiFactory create(
      a_2<CrpcClient> crpcClientProvider) {
    return new GatorModule_ProvideGatorApiFactory(crpcClientProvider);
  }

  /**
   * Delegates to GatorModule.INSTANCE and passes the result through b_2.k before returning it.
   */
  public static GatorApi provideGatorApi(CrpcClient crpcClient) {
    GatorApi api = GatorModule.INSTANCE.provideGatorApi(crpcClient);
    b_2.k(api);
    return api;
  }
}
