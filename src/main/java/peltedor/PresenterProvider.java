/*
 * Supplies the SessionRepository from ServiceLocator.sessionRepository each time get is called. A
 * null repository throws NullPointerException rather than being returned.
 */
package peltedor;

import app.di4.ServiceLocator;
import app.order2.SessionRepository;
import javax.inject.Provider;
import java.util.Objects;

public final class PresenterProvider implements Provider {
  public final ServiceLocator component;

  public PresenterProvider(ServiceLocator component) {
    this.component = component;
  }

  @Override
  public Object get() {
    SessionRepository instance = component.sessionRepository();
    Objects.requireNonNull(instance);
    return instance;
  }
}
