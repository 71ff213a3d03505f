/*
 * Builds an AuthenticationApi for injection: get() takes a CrpcClient from its provider and hands
 * it to provideAuthenticationApi, which delegates to ArmadaModule.INSTANCE, the same module that
 * supplies the ArmadaApi and ReaderEventApi.
 */
package com.stripe.core.client.dagger;

import javax.inject.Provider;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.proto.terminalauth.pub.api.AuthenticationApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ArmadaModule_ProvideAuthenticationApiFactory implements Factory<AuthenticationApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public ArmadaModule_ProvideAuthenticationApiFactory(Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public AuthenticationApi get() {
    // Nothing is cached here, so each get() resolves the client and calls the module afresh.
    return provideAuthenticationApi(crpcClientProvider.get());
  }

  public static ArmadaModule_ProvideAuthenticationApiFactory create(
      Provider<CrpcClient> crpcClientProvider) {
    return new ArmadaModule_ProvideAuthenticationApiFactory(crpcClientProvider);
  }

  public static AuthenticationApi provideAuthenticationApi(CrpcClient crpcClient) {
    AuthenticationApi api = ArmadaModule.INSTANCE.provideAuthenticationApi(crpcClient);
    // A null from the module stops here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
