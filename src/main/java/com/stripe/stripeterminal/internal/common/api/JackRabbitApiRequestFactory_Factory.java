/*
 * Supplies JackRabbitApiRequestFactory to Dagger from a single application-information provider.
 * That provider is read only when get runs, and each get call returns a new request factory.
 */
package com.stripe.stripeterminal.internal.common.api;

import javax.inject.Provider;

import com.stripe.stripeterminal.internal.common.appinfo.ApplicationInformation;

import dagger.internal.Factory;

public final class JackRabbitApiRequestFactory_Factory implements Factory<JackRabbitApiRequestFactory> {
  private final Provider<ApplicationInformation> appInfoProvider;

  public JackRabbitApiRequestFactory_Factory(
      Provider<ApplicationInformation> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public JackRabbitApiRequestFactory get() {
    return newInstance(appInfoProvider.get());
  }

  public static JackRabbitApiRequestFactory_Factory create(
      Provider<ApplicationInformation> appInfoProvider) {
    return new JackRabbitApiRequestFactory_Factory(appInfoProvider);
  }

  /**
   * Shared by get and by direct callers that already hold an ApplicationInformation.
   */
  public static JackRabbitApiRequestFactory newInstance(ApplicationInformation appInfo) {
    return new JackRabbitApiRequestFactory(appInfo);
  }
}
