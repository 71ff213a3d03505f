/*
 * Supplies SharedPreferences from AppDependencies.getPreferences on each get call, without
 * caching. A null value throws NullPointerException instead of being handed on.
 */
package peltedor;

import android.content.SharedPreferences;
import app.di5.AppDependencies;
import javax.inject.Provider;
import java.util.Objects;

public final class PreferencesProvider implements Provider {
  public final AppDependencies component;

  public PreferencesProvider(AppDependencies component) {
    this.component = component;
  }

  @Override
  public Object get() {
    SharedPreferences instance = component.getPreferences();
    Objects.requireNonNull(instance);
    return instance;
  }
}
