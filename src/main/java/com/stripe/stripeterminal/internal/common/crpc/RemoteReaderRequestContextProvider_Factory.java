/*
 * Supplies RemoteReaderRequestContextProvider objects to Dagger. This takes two dependencies:
 * application information and terminal status manager. Both providers are read on each get call,
 * in that order, and the values go through newInstance to the constructor, so every call yields a
 * new context provider.
 */
package com.stripe.stripeterminal.internal.common.crpc;

import javax.inject.Provider;

import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.appinfo.ApplicationInformation;

import dagger.internal.Factory;

public final class RemoteReaderRequestContextProvider_Factory implements Factory<RemoteReaderRequestContextProvider> {
  private final Provider<ApplicationInformation> appInfoProvider;

  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  public RemoteReaderRequestContextProvider_Factory(
      Provider<ApplicationInformation> appInfoProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    this.appInfoProvider = appInfoProvider;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
  }

  @Override
  public RemoteReaderRequestContextProvider get() {
    // Both providers are queried afresh here, so any reuse of the status manager across context
    // providers depends on how that provider is scoped.
    return newInstance(appInfoProvider.get(), terminalStatusManagerProvider.get());
  }

  public static RemoteReaderRequestContextProvider_Factory create(
      Provider<ApplicationInformation> appInfoProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    return new RemoteReaderRequestContextProvider_Factory(appInfoProvider, terminalStatusManagerProvider);
  }

  /**
   * Direct construction path that get also uses; keep its parameter order aligned with the
   * constructor.
   */
  public static RemoteReaderRequestContextProvider newInstance(ApplicationInformation appInfo,
      TerminalStatusManager terminalStatusManager) {
    return new RemoteReaderRequestContextProvider(appInfo, terminalStatusManager);
  }
}
