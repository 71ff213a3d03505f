package app.textinput;

import analytics.Analytics;

import app.di5.UriDependencies;

import checks.ProvisionChecks;

import inject.InstanceProvider;

public final class ScreenComponentSupplier implements InstanceProvider {
  public final UriDependencies provider;

  public ScreenComponentSupplier(UriDependencies provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    Analytics analytics = provider.getEnvironment();
    // Fails fast when the dependency yields null, so callers never receive a null Analytics.
    ProvisionChecks.requireNonNull(analytics);
    return analytics;
  }
}
