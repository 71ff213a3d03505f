/*
 * Builds the model selector's presenter by hand in dependency-injection style. The injector holds
 * the fragment and the dependency source, and ViewModelSupplier reads analytics, Gson and the
 * printer id list when first asked. DoubleCheck wraps the supplier, so the presenter is created
 * once per injector and then reused.
 */
package app.printer.modelselect;

import analytics.Analytics;
import app.di5.CloudPrintDependencies;
import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand;
import com.zaldavan.otter.mobile.feature.printer.screen.model_selector.PrinterModelSelectorFragment;
import com.google.gson.Gson;

import java.util.List;
import dagger.internal.Preconditions;

public final class PrinterModelSelectorInjector {
  public final PrinterModelSelectorFragment fragment;
  public final CloudPrintDependencies dependencies;
  public javax.inject.Provider<ModelSelectorPresenter> viewModel;

  public PrinterModelSelectorInjector(
      final CloudPrintDependencies dependencies, final PrinterModelSelectorFragment fragment) {
    this.fragment = fragment;
    this.dependencies = dependencies;
    this.viewModel = dagger.internal.DoubleCheck.provider(new ViewModelSupplier<ModelSelectorPresenter>(this));
  }

  public static final class ViewModelSupplier<T> implements javax.inject.Provider<T> {
    public final PrinterModelSelectorInjector owner;

    public ViewModelSupplier(final PrinterModelSelectorInjector owner) {
      this.owner = owner;
    }

    @Override
    public final T get() {
      final PrinterModelSelectorInjector injectorId0 = owner;
      final PrinterModelSelectorFragment fragmentId0 = injectorId0.fragment;
      final CloudPrintDependencies dependenciesId0 = injectorId0.dependencies;
      Analytics _analytics_ = dependenciesId0.getEnvironment();
      // Throws NullPointerException if the dependency source returned null, so a missing
      // dependency fails here rather than inside the presenter.
      Preconditions.checkNotNullFromComponent(_analytics_);
      Gson _gson_ = dependenciesId0.getGson();
      Preconditions.checkNotNullFromComponent(_gson_);
      List<String> list = dependenciesId0.getPrinterIds();
      Preconditions.checkNotNullFromComponent(list);
      // True only when filterByNames returns more than one element: a size of 2 gives true, and a
      // size of 1 or 0 gives false.
      final boolean state =
          PrinterBrand.filterByNames(list).size() > 1 ? true : false;
      return (T) new ModelSelectorPresenter(fragmentId0, _analytics_, _gson_, state);
    }
  }
}
