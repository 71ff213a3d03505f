/*
 * Supplies PosInfoFactory objects to Dagger. The application-information provider is consulted on
 * each get call, and a new PosInfoFactory is built every time.
 */
package com.stripe.stripeterminal.internal.common.api;

import javax.inject.Provider;

import com.stripe.stripeterminal.internal.common.appinfo.ApplicationInformation;

import dagger.internal.Factory;

public final class PosInfoFactory_Factory implements Factory<PosInfoFactory> {
  private final Provider<ApplicationInformation> appInfoProvider;

  public PosInfoFactory_Factory(Provider<ApplicationInformation> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public PosInfoFactory get() {
    return newInstance(appInfoProvider.get());
  }

  public static PosInfoFactory_Factory create(Provider<ApplicationInformation> appInfoProvider) {
    return new PosInfoFactory_Factory(appInfoProvider);
  }

  /**
   * Lets callers construct a PosInfoFactory without a provider; get routes through here too.
   */
  public static PosInfoFactory newInstance(ApplicationInformation appInfo) {
    return new PosInfoFactory(appInfo);
  }
}
