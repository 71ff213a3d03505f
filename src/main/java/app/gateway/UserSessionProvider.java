/*
 * Supplies the ConfigStore returned by component.getLogger(), asking the component on every get()
 * and throwing NullPointerException if it returns null.
 */
package app.gateway;

import javax.inject.Provider;
import app.di5.SystemDependencies;
import belnovel.ConfigStore;
import java.util.Objects;

public final class UserSessionProvider implements Provider {
  public final SystemDependencies component;

  public UserSessionProvider(SystemDependencies component) {
    super();
    this.component = component;
  }

  @Override
  public final Object get() {
    ConfigStore instance = component.getLogger();
    Objects.requireNonNull(instance);
    return instance;
  }
}
