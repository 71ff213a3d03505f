/*
 * Wires the connection-instructions screen by hand for one fragment. Each of its two
 * SwitchingProviders is wrapped by DoubleCheck, so it builds its object once per component and
 * returns that same instance afterwards. Id 1 builds the PresenterAndViewModel from the
 * print-queue dependency and the fragment-scoped view model. Id 0 builds the controller from the
 * fragment, analytics and that pair. Because the controller path calls presenterProvider.get(),
 * presenterProvider must be assigned before controllerProvider is first used.
 */
package printer.instructions;

import androidx.lifecycle.ViewModelProvider;

import analytics.Analytics;
import app.di5.CloudPrintDependencies;

import com.zaldavan.otter.mobile.feature.printer.screen.connection_instructions.PrinterConnectionInstructionsFragment;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import printer.sdk.PrinterSdk;
import java.util.Objects;

public final class PrinterConnectionInstructionsComponent {
  public final PrinterConnectionInstructionsFragment fragment;

  public Provider<PrinterConnectionInstructionsController> controllerProvider;
  public Provider<PresenterAndViewModel> presenterProvider;
  public final CloudPrintDependencies dependencies;

  public static final class SwitchingProvider<T> implements Provider<T> {
    public final PrinterConnectionInstructionsComponent component;

    public final int id;

    /**
     * The id selects what get builds; only 0 and 1 are valid.
     */
    public SwitchingProvider(PrinterConnectionInstructionsComponent printerConnectionInstructionsComponent, int i) {
      this.component = printerConnectionInstructionsComponent;
      this.id = i;
    }

    @Override
    public final T get() {
      PrinterConnectionInstructionsComponent printerConnectionInstructionsComponent = this.component;
      int i = this.id;
      if (i == 0) {
        PrinterConnectionInstructionsFragment fragment = printerConnectionInstructionsComponent.fragment;
        Analytics analytics = printerConnectionInstructionsComponent.dependencies.getEnvironment();
        // Fails fast with NullPointerException if the dependencies return no analytics object.
        Objects.requireNonNull(analytics);
        PresenterAndViewModel presenterAndViewModel = (PresenterAndViewModel) printerConnectionInstructionsComponent.presenterProvider.get();
        return (T) new PrinterConnectionInstructionsController(fragment, analytics, presenterAndViewModel);
      } else if (i == 1) {
        PrinterConnectionInstructionsFragment fragment = printerConnectionInstructionsComponent.fragment;
        PrinterSdk printerSdk = printerConnectionInstructionsComponent.dependencies.getPrintQueue();
        Objects.requireNonNull(printerSdk);
        // ViewModelProvider keyed on the fragment returns the instance held in the fragment's
        // ViewModelStore, creating it only if none exists yet.
        PrinterConnectionInstructionsViewModel viewModel = new ViewModelProvider(fragment).get(PrinterConnectionInstructionsViewModel.class);
        return (T) new PresenterAndViewModel(printerSdk, viewModel);
      } else {
        // Any other id means the wiring is wrong.
        throw new AssertionError(i);
      }
    }
  }

  public PrinterConnectionInstructionsComponent(CloudPrintDependencies cloudPrintDependencies, PrinterConnectionInstructionsFragment printerConnectionInstructionsFragment) {
    this.fragment = printerConnectionInstructionsFragment;
    this.dependencies = cloudPrintDependencies;
    // Both providers are lazy, so nothing is built in the constructor; the presenter provider is
    // set first because the controller path reads it.
    this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
    this.controllerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
  }
}
