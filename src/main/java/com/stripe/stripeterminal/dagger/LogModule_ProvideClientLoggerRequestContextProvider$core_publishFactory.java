/*
 * Supplies the CrpcRequestContextProvider used for client logger requests. LogModule builds it
 * from an RPC session token provider, application information and the terminal status manager. The
 * three providers are stored at construction. Each get call resolves all of them and forwards the
 * values to the module's singleton INSTANCE. The result passes a null check before it reaches
 * Dagger. The $core_publish suffix is part of the module method's name, and the call here must
 * match it exactly.
 */
package com.stripe.stripeterminal.dagger;

import javax.inject.Provider;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.appinfo.ApplicationInformation;
import com.stripe.stripeterminal.internal.common.crpc.RpcSessionTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogModule_ProvideClientLoggerRequestContextProvider$core_publishFactory implements Factory<CrpcClient.CrpcRequestContextProvider> {
  /**
   * Despite its name, this field is a Provider of RpcSessionTokenProvider. Calling get on it
   * yields the token provider object, not a token.
   */
  private final Provider<RpcSessionTokenProvider> rpcSessionTokenProvider;

  private final Provider<ApplicationInformation> appInfoProvider;

  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  public LogModule_ProvideClientLoggerRequestContextProvider$core_publishFactory(
      Provider<RpcSessionTokenProvider> rpcSessionTokenProvider,
      Provider<ApplicationInformation> appInfoProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    this.rpcSessionTokenProvider = rpcSessionTokenProvider;
    this.appInfoProvider = appInfoProvider;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
  }

  @Override
  public CrpcClient.CrpcRequestContextProvider get() {
    // All three dependencies are resolved on each call. A new context provider is asked for every
    // time unless the binding is scoped.
    return provideClientLoggerRequestContextProvider$core_publish(rpcSessionTokenProvider.get(), appInfoProvider.get(), terminalStatusManagerProvider.get());
  }

  public static LogModule_ProvideClientLoggerRequestContextProvider$core_publishFactory create(
      Provider<RpcSessionTokenProvider> rpcSessionTokenProvider,
      Provider<ApplicationInformation> appInfoProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    return new LogModule_ProvideClientLoggerRequestContextProvider$core_publishFactory(rpcSessionTokenProvider, appInfoProvider, terminalStatusManagerProvider);
  }

  public static CrpcClient.CrpcRequestContextProvider provideClientLoggerRequestContextProvider$core_publish(
      RpcSessionTokenProvider rpcSessionTokenProvider, ApplicationInformation appInfo,
      TerminalStatusManager terminalStatusManager) {
    // Throws a NullPointerException if LogModule returns null, so consumers of this binding never
    // receive null.
    return Preconditions.checkNotNullFromProvides(LogModule.INSTANCE.provideClientLoggerRequestContextProvider$core_publish(rpcSessionTokenProvider, appInfo, terminalStatusManager));
  }
}
