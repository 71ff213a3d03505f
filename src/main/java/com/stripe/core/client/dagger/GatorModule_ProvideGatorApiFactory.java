/*
 * Builds a GatorApi for injection: get() resolves a CrpcClient and passes it to provideGatorApi,
 * which asks GatorModule.INSTANCE for the API.
 */
package com.stripe.core.client.dagger;

import javax.inject.Provider;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.proto.api.gator.GatorApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class GatorModule_ProvideGatorApiFactory implements Factory<GatorApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public GatorModule_ProvideGatorApiFactory(Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public GatorApi get() {
    // No result is kept between calls; each get() asks the module again.
    return provideGatorApi(crpcClientProvider.get());
  }

  public static GatorModule_ProvideGatorApiFactory create(
      Provider<CrpcClient> crpcClientProvider) {
    return new GatorModule_ProvideGatorApiFactory(crpcClientProvider);
  }

  public static GatorApi provideGatorApi(CrpcClient crpcClient) {
    GatorApi api = GatorModule.INSTANCE.provideGatorApi(crpcClient);
    // Rejects a null from the module with a NullPointerException.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
