package peltedor;

import ads.AdRepository;
import app.di5.AppDependencies;
import inject.Provider;
import java.util.Optional;
import checks.Preconditions;

/**
 * Supplies the Optional<AdRepository> from the component; an empty Optional still passes the null
 * check.
 */
public final class OptionalFactory implements Provider {
  public final AppDependencies component;

  public OptionalFactory(AppDependencies component) {
    this.component = component;
  }

  @Override
  public Object get() {
    Optional<AdRepository> instance = component.getCurrentUser();
    // Only a null Optional is rejected here.
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
