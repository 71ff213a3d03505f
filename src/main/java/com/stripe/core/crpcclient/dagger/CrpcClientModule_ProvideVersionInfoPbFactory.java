/*
 * Builds a VersionInfoPb for injection from a client type and a version name string, each taken
 * from its own provider. Both go to the provider method on the CrpcClientModule singleton.
 * Construction only stores the providers, and each get() resolves both again and asks the module
 * afresh.
 */
package com.stripe.core.crpcclient.dagger;

import javax.inject.Provider;

import com.stripe.proto.model.common.VersionInfoPb;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class CrpcClientModule_ProvideVersionInfoPbFactory implements Factory<VersionInfoPb> {
    private final Provider<VersionInfoPb.ClientType> clientTypeProvider;
    private final Provider<String> versionNameProvider;

    public CrpcClientModule_ProvideVersionInfoPbFactory(Provider<VersionInfoPb.ClientType> provider, Provider<String> provider2) {
        this.clientTypeProvider = provider;
        this.versionNameProvider = provider2;
    }

    public static CrpcClientModule_ProvideVersionInfoPbFactory create(Provider<VersionInfoPb.ClientType> provider, Provider<String> provider2) {
        return new CrpcClientModule_ProvideVersionInfoPbFactory(provider, provider2);
    }

    /**
     * The String argument is the version name. A null result from the module is rejected with an
     * exception rather than handed to an injection site.
     */
    public static VersionInfoPb provideVersionInfoPb(VersionInfoPb.ClientType clientType, String str) {
        VersionInfoPb provideVersionInfoPb = CrpcClientModule.INSTANCE.provideVersionInfoPb(clientType, str);
        Preconditions.checkNotNullFromProvides(provideVersionInfoPb);
        return provideVersionInfoPb;
    }

    @Override // javax.inject.Provider
    public VersionInfoPb get() {
        return provideVersionInfoPb(this.clientTypeProvider.get(), this.versionNameProvider.get());
    }
}
