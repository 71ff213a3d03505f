/*
 * Supplies the TgsStateLogger returned by component.getTgsConfig(), asking the component again on
 * each get(); a null result throws NullPointerException here instead of reaching the consumer.
 */
package app.gateway;

import javax.inject.Provider;
import app.di5.SystemDependencies;
import com.zaldavan.internal.android.tgs.TgsStateLogger;
import java.util.Objects;

public final class TgsClientProvider implements Provider {
  public final SystemDependencies component;

  public TgsClientProvider(SystemDependencies component) {
    super();
    this.component = component;
  }

  @Override
  public final Object get() {
    TgsStateLogger instance = component.getTgsConfig();
    Objects.requireNonNull(instance);
    return instance;
  }
}
