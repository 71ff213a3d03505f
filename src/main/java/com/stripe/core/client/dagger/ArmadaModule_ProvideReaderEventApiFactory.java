package com.stripe.core.client.dagger;

import b60.a_2;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.proto.event_channel.pub.api.ReaderEventApi;

import g50.c_2;

import la.b_2;

public final class ArmadaModule_ProvideReaderEventApiFactory implements c_2<ReaderEventApi> {
  private final a_2<CrpcClient> crpcClientProvider;

  public ArmadaModule_ProvideReaderEventApiFactory(a_2<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public ReaderEventApi get() {
    // Fetches a CrpcClient from its provider on each call before asking the module for the event
    // API.
    return provideReaderEventApi(crpcClientProvider.get());
  }

  public static ArmadaModule_ProvideReaderEventApiFactory create(
      a_2<CrpcClient> crpcClientProvider) {
    return new ArmadaModule_ProvideReaderEventApiFactory(crpcClientProvider);
  }

  /**
   * Delegates to ArmadaModule.INSTANCE, and the result passes through b_2.k before it reaches the
   * caller.
   */
  public static ReaderEventApi provideReaderEventApi(CrpcClient crpcClient) {
    ReaderEventApi api = ArmadaModule.INSTANCE.provideReaderEventApi(crpcClient);
    b_2.k(api);
    return api;
  }
}
