/*
 * Dependency graph for one printer brand selector fragment. The constructor wraps two
 * ProviderFactory instances in DoubleCheck, so the presenter and the screen state are each built
 * once, on first get, and then reused. Building the presenter pulls the state provider, and
 * building the state gets the PrinterBrandSelectorViewModel through a ViewModelProvider on the
 * fragment, so that view model is scoped to the fragment.
 */
package app.printer4;

import androidx.lifecycle.ViewModelProvider;

import analytics.Analytics;

import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand;
import com.zaldavan.otter.mobile.feature.printer.screen.brand_selector.PrinterBrandSelectorFragment;

import java.util.List;

import belnovel.ConfigStore;
import java.util.Objects;

public final class PrinterBrandSelectorComponent {
  public final app.di5.CloudPrintDependencies dependencies;

  public final PrinterBrandSelectorFragment fragment;

  public javax.inject.Provider<PrinterBrandSelectorPresenter> presenterProvider;

  public javax.inject.Provider<PrinterBrandSelectorState> viewStateProvider;

  public PrinterBrandSelectorComponent(
      app.di5.CloudPrintDependencies dependencies,
      PrinterBrandSelectorFragment fragment
      ) {
    this.fragment = fragment;
    this.dependencies = dependencies;

    // Nothing is built here; the factories read these fields only when get is called, and by then
    // both are set.
    this.viewStateProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory<>(this, 1));
    this.presenterProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory<>(this, 0));
  }

  public static final class ProviderFactory<T> implements javax.inject.Provider<T> {
    public final PrinterBrandSelectorComponent owner;
    /**
     * 0 builds the presenter and 1 builds the state; any other id throws AssertionError.
     */
    public final int id;

    public ProviderFactory(PrinterBrandSelectorComponent owner, int id) {
      this.owner = owner;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      PrinterBrandSelectorComponent owner = this.owner;
      switch (id) {
        case 0: {
          PrinterBrandSelectorFragment fragment = owner.fragment;
          Analytics env = owner.dependencies.getEnvironment();
          Objects.requireNonNull(env);
          PrinterBrandSelectorState state = owner.viewStateProvider.get();
          return (T) new PrinterBrandSelectorPresenter(fragment, env, state);
        }
        case 1: {
          PrinterBrandSelectorFragment fragment = owner.fragment;
          app.di5.CloudPrintDependencies dependencies = owner.dependencies;
          // A null from either dependency getter throws NullPointerException before the view model
          // is fetched.
          ConfigStore configStore = dependencies.getLogger();
          Objects.requireNonNull(configStore);
          List<String> printerNames = dependencies.getPrinterIds();
          Objects.requireNonNull(printerNames);
          PrinterBrandSelectorViewModel viewModel = new ViewModelProvider(fragment).get(
              PrinterBrandSelectorViewModel.class
          );
          return (T) new PrinterBrandSelectorState(
              viewModel,
              configStore,
              PrinterBrand.filterByNames(printerNames)
          );
        }
        default: throw new AssertionError(id);
      }
    }
  }
}
