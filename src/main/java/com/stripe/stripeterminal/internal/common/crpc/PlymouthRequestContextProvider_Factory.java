/*
 * Supplies PlymouthRequestContextProvider objects to Dagger. Three providers are stored: RPC
 * session token provider, application information and terminal status manager. Each get call
 * resolves all three, in that order, and passes them to newInstance, which constructs a new
 * context provider. Resolution is deferred until get, so creating this factory touches none of the
 * dependencies.
 */
package com.stripe.stripeterminal.internal.common.crpc;

import javax.inject.Provider;

import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.appinfo.ApplicationInformation;

import dagger.internal.Factory;

public final class PlymouthRequestContextProvider_Factory implements Factory<PlymouthRequestContextProvider> {
  /**
   * Unlike the other fields, this name has no Provider suffix, yet it still holds a Provider
   * wrapping the RpcSessionTokenProvider rather than the token provider itself.
   */
  private final Provider<RpcSessionTokenProvider> rpcSessionTokenProvider;

  private final Provider<ApplicationInformation> appInfoProvider;

  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  public PlymouthRequestContextProvider_Factory(
      Provider<RpcSessionTokenProvider> rpcSessionTokenProvider,
      Provider<ApplicationInformation> appInfoProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    this.rpcSessionTokenProvider = rpcSessionTokenProvider;
    this.appInfoProvider = appInfoProvider;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
  }

  @Override
  public PlymouthRequestContextProvider get() {
    // Calling get twice yields two context providers. Whether they share the token provider or
    // status manager rests on those providers' scoping.
    return newInstance(rpcSessionTokenProvider.get(), appInfoProvider.get(), terminalStatusManagerProvider.get());
  }

  public static PlymouthRequestContextProvider_Factory create(
      Provider<RpcSessionTokenProvider> rpcSessionTokenProvider,
      Provider<ApplicationInformation> appInfoProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    return new PlymouthRequestContextProvider_Factory(rpcSessionTokenProvider, appInfoProvider, terminalStatusManagerProvider);
  }

  /**
   * The single place mapping arguments onto the constructor, used both by get and by callers that
   * already hold the three dependencies.
   */
  public static PlymouthRequestContextProvider newInstance(RpcSessionTokenProvider rpcSessionTokenProvider,
      ApplicationInformation appInfo, TerminalStatusManager terminalStatusManager) {
    return new PlymouthRequestContextProvider(rpcSessionTokenProvider, appInfo, terminalStatusManager);
  }
}
