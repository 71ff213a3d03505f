/*
 * Supplies the Optional of AdRepository from AppDependencies.getCurrentUser on every get. The
 * Optional may be empty, but it must itself be non-null or requireNonNull throws.
 */
package peltedor;

import ads.AdRepository;
import app.di5.AppDependencies;
import javax.inject.Provider;
import java.util.Optional;
import java.util.Objects;

public final class OptionalFactory implements Provider {
  public final AppDependencies component;

  public OptionalFactory(AppDependencies component) {
    this.component = component;
  }

  @Override
  public Object get() {
    Optional<AdRepository> instance = component.getCurrentUser();
    Objects.requireNonNull(instance);
    return instance;
  }
}
