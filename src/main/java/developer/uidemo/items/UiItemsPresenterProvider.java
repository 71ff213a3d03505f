package developer.uidemo.items;

import analytics.Analytics;

import app.di5.UriDependencies;

import b60.a_2;

import la.b_2;

/**
 * Supplies the environment object from the URI dependencies to whoever asks this provider.
 */
public final class UiItemsPresenterProvider implements a_2 {
  public final UriDependencies presenterSource;

  public UiItemsPresenterProvider(UriDependencies presenterSource) {
    this.presenterSource = presenterSource;
  }

  @Override
  public Object get() {
    Analytics environment = presenterSource.getEnvironment();
    b_2.j(environment);
    return environment;
  }
}
