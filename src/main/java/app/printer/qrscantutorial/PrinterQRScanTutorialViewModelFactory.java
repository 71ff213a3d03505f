/*
 * Creates the presenter for the QR-scan tutorial screen on demand and keeps one instance of it.
 * The nested supplier pulls Gson and tracking from the two dependency sources and checks them for
 * null before building the presenter. The constructor wraps that supplier so the presenter is
 * built once.
 */
package app.printer.qrscantutorial;

import com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan_tutorial.PrinterQRScanTutorialFragment;
import com.google.gson.Gson;

import app.di5.CloudPrintDependencies;
import app.di7.ComponentApi;
import app.raltedex.PrinterPairTrackRepository;
import dagger.internal.Preconditions;

public final class PrinterQRScanTutorialViewModelFactory {
  public final PrinterQRScanTutorialFragment fragment;
  public final ComponentApi environment;
  public final CloudPrintDependencies component;
  public javax.inject.Provider<PrinterSerialNumberPresenter> viewModel;

  public static final class ViewModelSupplier<T> implements javax.inject.Provider<T> {
    public final PrinterQRScanTutorialViewModelFactory factory;

    public ViewModelSupplier(PrinterQRScanTutorialViewModelFactory factory) {
      this.factory = factory;
    }

    /**
     * Each dependency is checked before use, and checkNotNullFromComponent throws
     * NullPointerException if it is null. The presenter receives the fragment, Gson and the
     * tracking repository.
     */
    @Override public final T get() {
      PrinterQRScanTutorialViewModelFactory factory = this.factory;
      PrinterQRScanTutorialFragment fragment = factory.fragment;
      ComponentApi environment = factory.environment;
      Preconditions.checkNotNullFromComponent(environment.printerRepository());
      Gson gson = factory.component.getGson();
      Preconditions.checkNotNullFromComponent(gson);
      PrinterPairTrackRepository tracking = environment.getTracking();
      Preconditions.checkNotNullFromComponent(tracking);
      return (T) new PrinterSerialNumberPresenter(fragment, gson, tracking);
    }
  }

  public PrinterQRScanTutorialViewModelFactory(CloudPrintDependencies component,
      ComponentApi environment, PrinterQRScanTutorialFragment fragment) {
    this.fragment = fragment;
    this.environment = environment;
    this.component = component;
    // DoubleCheck.provider caches the first presenter built, so every later get on viewModel
    // returns that same instance.
    this.viewModel = dagger.internal.DoubleCheck.provider(new ViewModelSupplier<PrinterSerialNumberPresenter>(this));
  }
}
