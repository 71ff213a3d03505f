/*
 * Supplies the PelteDorViewModel that the ServiceLocator returns from sessionRepository, asking
 * for it again on every get and throwing if it yields null.
 */
package zenvatec;

import app.di4.ServiceLocator;

import app.order2.PelteDorViewModel;

import javax.inject.Provider;
import dagger.internal.Preconditions;


public final class PelteDorModelProvider implements Provider {

  public final ServiceLocator module;

  public PelteDorModelProvider(ServiceLocator module) {	
    this.module = module;
  }

  @Override
  public Object get() {
    PelteDorViewModel repository = module.sessionRepository();
    Preconditions.checkNotNullFromComponent(repository);
    return repository;
  }
}
