package peltedor;

import app.di5.AppDependencies;
import app.errors.ErrorCallback;
import inject.Provider;
import checks.Preconditions;

public final class ProductProvider implements Provider {
  public final AppDependencies component;

  public ProductProvider(AppDependencies component) {
    this.component = component;
  }

  @Override
  public Object get() {
    ErrorCallback instance = component.getTimeSource();
    // A null ErrorCallback from getTimeSource is rejected here rather than returned.
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
