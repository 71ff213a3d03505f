/*
 * Supplies the ErrorCallback returned by AppDependencies.getTimeSource on each get call. A null
 * result throws NullPointerException instead of being returned.
 */
package peltedor;

import app.di5.AppDependencies;
import app.errors.ErrorCallback;
import javax.inject.Provider;
import java.util.Objects;

public final class ProductProvider implements Provider {
  public final AppDependencies component;

  public ProductProvider(AppDependencies component) {
    this.component = component;
  }

  @Override
  public Object get() {
    ErrorCallback instance = component.getTimeSource();
    Objects.requireNonNull(instance);
    return instance;
  }
}
