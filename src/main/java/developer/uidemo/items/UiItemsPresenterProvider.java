/*
 * On each get call, supplies the Analytics environment read from UriDependencies;
 * checkNotNullFromComponent throws if the dependency returns null, so callers never receive null.
 */
package developer.uidemo.items;

import analytics.Analytics;

import app.di5.UriDependencies;

import javax.inject.Provider;
import dagger.internal.Preconditions;


public final class UiItemsPresenterProvider implements Provider {
  public final UriDependencies presenterSource;

  public UiItemsPresenterProvider(UriDependencies presenterSource) {
    this.presenterSource = presenterSource;
  }

  @Override
  public Object get() {
    Analytics environment = presenterSource.getEnvironment();
    Preconditions.checkNotNullFromComponent(environment);
    return environment;
  }
}
