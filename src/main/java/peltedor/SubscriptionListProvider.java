/*
 * Supplies the List of MenuItemSpec from AppDependencies.getCartItems on each get call. An empty
 * list passes through, but a null list throws NullPointerException.
 */
package peltedor;

import app.di5.AppDependencies;
import app.menu.model.MenuItemSpec;
import javax.inject.Provider;
import java.util.List;
import java.util.Objects;

public final class SubscriptionListProvider implements Provider {
  public final AppDependencies component;

  public SubscriptionListProvider(AppDependencies component) {
    this.component = component;
  }

  @Override
  public Object get() {
    List<MenuItemSpec> instance = component.getCartItems();
    Objects.requireNonNull(instance);
    return instance;
  }
}
