package peltedor;

import app.di4.ServiceLocator;
import inject.Provider;
import collect.view.ImmutableCollections;
import checks.Preconditions;

public final class StringListProvider implements Provider {
  public final ServiceLocator component;

  public StringListProvider(ServiceLocator component) {
    this.component = component;
  }

  @Override
  public Object get() {
    ImmutableCollections<String> instance = component.serviceIds();
    // A null collection is rejected here, but an empty collection of service ids passes through.
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
