/*
 * Builds a ReaderEventApi for injection from a CrpcClient: get() resolves the client provider and
 * passes it to provideReaderEventApi, which asks ArmadaModule.INSTANCE for the API and checks it
 * for null.
 */
package com.stripe.core.client.dagger;

import javax.inject.Provider;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.proto.event_channel.pub.api.ReaderEventApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ArmadaModule_ProvideReaderEventApiFactory implements Factory<ReaderEventApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public ArmadaModule_ProvideReaderEventApiFactory(Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public ReaderEventApi get() {
    return provideReaderEventApi(crpcClientProvider.get());
  }

  /**
   * Static entry point for wiring; it only wraps the provider and resolves nothing yet.
   */
  public static ArmadaModule_ProvideReaderEventApiFactory create(
      Provider<CrpcClient> crpcClientProvider) {
    return new ArmadaModule_ProvideReaderEventApiFactory(crpcClientProvider);
  }

  public static ReaderEventApi provideReaderEventApi(CrpcClient crpcClient) {
    ReaderEventApi api = ArmadaModule.INSTANCE.provideReaderEventApi(crpcClient);
    // Throws a NullPointerException if the module yields null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
