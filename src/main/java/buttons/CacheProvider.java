package buttons;

import analytics.Analytics;

import app.di5.UriDependencies;

import inject.Provider;

import provision.ProvisionChecks;

public final class CacheProvider implements Provider {
  public final UriDependencies provider;

  public CacheProvider(UriDependencies provider) {
    this.provider = provider;
  }

  /**
   * Supplies the environment as Analytics and fails provisioning if it is null.
   */
  @Override public final Object get() {
    Analytics analytics = provider.getEnvironment();
    ProvisionChecks.checkNotNull(analytics);
    return analytics;
  }
}
