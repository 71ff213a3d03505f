/*
 * Supplies the EventListener from AppDependencies.getAppConfig on each get call. A null listener
 * throws NullPointerException rather than being returned.
 */
package peltedor;

import app.di5.AppDependencies;
import app.di5.EventListener;
import javax.inject.Provider;
import java.util.Objects;

public final class RepositoryProvider implements Provider {
  public final AppDependencies component;

  public RepositoryProvider(AppDependencies component) {
    this.component = component;
  }

  @Override
  public Object get() {
    EventListener instance = component.getAppConfig();
    Objects.requireNonNull(instance);
    return instance;
  }
}
