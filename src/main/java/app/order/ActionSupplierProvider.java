/*
 * Hands out the ActionSupplier that the bootstrap dependencies return from getOrderComponent, and
 * throws NullPointerException instead of returning null.
 */
package app.order;

import java.util.Objects;

public final class ActionSupplierProvider implements javax.inject.Provider {
  public final deps.BootstrapDeps source;

  public ActionSupplierProvider(deps.BootstrapDeps source) {
    this.source = source;
  }

  @Override
  public final app.di5.ActionSupplier get() {
    app.di5.ActionSupplier provided = source.getOrderComponent();
    Objects.requireNonNull(provided);
    return provided;
  }
}
