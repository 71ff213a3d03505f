/*
 * Supplies the Analytics environment taken from BootstrapDeps, fetched again on each get call; a
 * null result makes checkNotNullFromComponent throw instead of returning it.
 */
package zenvatec;

import analytics.Analytics;

import deps.BootstrapDeps;

import javax.inject.Provider;
import dagger.internal.Preconditions;


public final class PelteDorPresenterProvider
  implements Provider	
{
  public final BootstrapDeps module;

  public PelteDorPresenterProvider(BootstrapDeps module) {	
    this.module = module;
  }

  @Override
  public Object get() {	
    Analytics environment = module.getEnvironment();
    Preconditions.checkNotNullFromComponent(environment);
    return environment;
  }
}
