package zenvatec;

import analytics.Analytics;

import app.di5.AppDependencies;

import b60.a_2;

import la.b_2;

/**
 * Supplies the environment object from the app dependencies.
 */
public final class PelteDorPresenterProvider
  implements a_2	
{
  public final AppDependencies module;

  public PelteDorPresenterProvider(AppDependencies module) {	
    this.module = module;
  }

  @Override
  public Object get() {	
    Analytics environment = module.getEnvironment();
    b_2.j(environment);
    return environment;
  }
}
