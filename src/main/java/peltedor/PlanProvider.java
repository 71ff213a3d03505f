/*
 * Supplies the BottomNavController returned by AppDependencies.getPrinterRepository on each get
 * call. A null result throws NullPointerException instead of being returned.
 */
package peltedor;

import app.bottomnav.BottomNavController;
import app.di5.AppDependencies;
import javax.inject.Provider;
import java.util.Objects;

public final class PlanProvider implements Provider {
  public final AppDependencies component;

  public PlanProvider(AppDependencies component) {
    this.component = component;
  }

  @Override
  public Object get() {
    BottomNavController instance = component.getPrinterRepository();
    Objects.requireNonNull(instance);
    return instance;
  }
}
