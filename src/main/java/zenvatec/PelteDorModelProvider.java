package zenvatec;

import app.di4.ServiceLocator;

import app.order2.PelteDorViewModel;

import b60.a_2;

import la.b_2;

/**
 * Supplies the order feeds view model taken from the service locator.
 */
public final class PelteDorModelProvider implements a_2 {

  public final ServiceLocator module;

  public PelteDorModelProvider(ServiceLocator module) {	
    this.module = module;
  }

  @Override
  public Object get() {
    PelteDorViewModel repository = module.sessionRepository();
    b_2.j(repository);
    return repository;
  }
}
