package app.gateway;

import app.di.Provider;
import app.di5.SystemDependencies;
import app.util.Preconditions;
import belnovel.ConfigStore;

/**
 * Supplies the ConfigStore returned by component.getLogger(), asking the component on every get.
 */
public final class UserSessionProvider implements Provider {
  public final SystemDependencies component;

  public UserSessionProvider(SystemDependencies component) {
    super();
    this.component = component;
  }

  @Override
  public final Object get() {
    ConfigStore instance = component.getLogger();
    // The result goes through checkNotNull before it is handed out.
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
