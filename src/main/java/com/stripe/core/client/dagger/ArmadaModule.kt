/*
 * Builds the CrpcClient tagged @Armada from an OkHttpClient, a base URL taken from the current
 * environment and a request-context provider, and attaches the trace-logging interceptor to it.
 * That one client is then handed to the reader-event, Armada and authentication API stubs. Each
 * tagged input must be available under its annotation before the client can be built.
 */
package com.stripe.core.client.dagger

import com.stripe.core.crpcclient.CrpcClient
import com.stripe.core.crpcclient.CustomCrpcInterceptor
import com.stripe.core.dagger.Armada
import com.stripe.core.dagger.ReportTraces
import com.stripe.core.environment.EnvironmentProvider
import com.stripe.proto.api.armada.ArmadaApi
import com.stripe.proto.event_channel.pub.api.ReaderEventApi
import com.stripe.proto.terminalauth.pub.api.AuthenticationApi
import okhttp3.OkHttpClient

// ktlint-disable max-line-length

object ArmadaModule {

    // Resolves the Armada base URL from the current environment on each request.
    @Armada
    fun provideServiceUrlProvider(
        environmentProvider: EnvironmentProvider
    ): CrpcClient.BaseUrlProvider = CrpcClient.BaseUrlProvider {
        environmentProvider.environment.armadaApiUrl
    }

    fun provideReaderEventApi(
        @Armada crpcClient: CrpcClient
    ): ReaderEventApi {
        return ReaderEventApi(crpcClient)
    }

    fun provideArmadaApi(
        @Armada crpcClient: CrpcClient
    ): ArmadaApi {
        return ArmadaApi(crpcClient)
    }

    fun provideAuthenticationApi(
        @Armada crpcClient: CrpcClient
    ): AuthenticationApi {
        return AuthenticationApi(crpcClient)
    }

    @Armada
    fun provideCrpcClient(
        httpClient: OkHttpClient,
        @Armada serviceUrlProvider: CrpcClient.BaseUrlProvider,
        crpcRequestContextProvider: CrpcClient.CrpcRequestContextProvider,
        @ReportTraces traceLoggingInterceptor: CustomCrpcInterceptor
    ): CrpcClient = CrpcClient.Builder(
            httpClient,
            serviceUrlProvider,
            crpcRequestContextProvider
        )
            .addCustomCrpcInterceptor(traceLoggingInterceptor)
            .build()
}
