package app.order;

public final class ActionSupplierProvider implements inject.Provider {
  public final app.di5.AppDependencies source;

  public ActionSupplierProvider(app.di5.AppDependencies source) {
    this.source = source;
  }

  @Override
  public final app.di5.ActionSupplier get() {
    app.di5.ActionSupplier provided = source.getOrderComponent();
    checks.Preconditions.checkNotNull(provided);
    return provided;
  }
}
