package app.gateway;

import app.di.Provider;
import app.di5.SystemDependencies;
import app.util.Preconditions;
import com.zaldavan.internal.android.tgs.TgsStateLogger;

/**
 * Supplies the TgsStateLogger returned by component.getTgsConfig(), asking again on every get.
 */
public final class TgsClientProvider implements Provider {
  public final SystemDependencies component;

  public TgsClientProvider(SystemDependencies component) {
    super();
    this.component = component;
  }

  @Override
  public final Object get() {
    TgsStateLogger instance = component.getTgsConfig();
    // The result goes through checkNotNull before it is handed out.
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
