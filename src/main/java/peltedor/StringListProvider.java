/*
 * Supplies the immutable list of service ID strings from ServiceLocator.serviceIds on each get.
 * The list may be empty, but a null list throws NullPointerException.
 */
package peltedor;

import app.di4.ServiceLocator;
import javax.inject.Provider;
import com.google.common.collect.ImmutableList;
import java.util.Objects;

public final class StringListProvider implements Provider {
  public final ServiceLocator component;

  public StringListProvider(ServiceLocator component) {
    this.component = component;
  }

  @Override
  public Object get() {
    ImmutableList<String> instance = component.serviceIds();
    Objects.requireNonNull(instance);
    return instance;
  }
}
