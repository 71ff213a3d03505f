/*
 * Lets injection sites obtain the account manager lazily through javax.inject.Provider;
 * requireNonNull makes a null from the component fail at get() rather than at the manager's first
 * use.
 */
package app.gateway;

import javax.inject.Provider;
import app.di5.SystemDependencies;
import auth.UserAccountManager;
import java.util.Objects;

/**
 * Supplies the UserAccountManager returned by component.getClientScheduler(), asking again on every
 * get.
 */
public final class ProfileProvider implements Provider {
  public final SystemDependencies component;

  public ProfileProvider(SystemDependencies component) {
    super();
    this.component = component;
  }

  @Override
  public final Object get() {
    UserAccountManager instance = component.getClientScheduler();
    Objects.requireNonNull(instance);
    return instance;
  }
}
