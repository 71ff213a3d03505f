package component;

import analytics.Analytics;
import android.content.Context;
import app.bottomnav.BottomNavController;
import app.config.AppInfo;
import app.customerservice.CustomerServiceLauncher;
import app.errors.ErrorCallback;
import app.inject.OtterAppComponent;
import app.network.UnifiedApiClient;
import belnovel.ConfigStore;
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository;
import com.zaldavan.internal.android.print.repository.Repository;
import java.time.Clock;
import printer.sdk.PrinterSdk;

/**
 * The printer feature's component that the v1 printer details screen is injected from: each
 * getter hands out the root component's binding of that type.
 */
public final class DaggerfragmentComponent {
  public final OtterAppComponent appComponent;

  public DaggerfragmentComponent(OtterAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /** The print database: its print queues, and the client that deletes them. */
  public Repository printerRepository() {
    return appComponent.printerRepositoryProvider.get();
  }

  public BottomNavController navigator() {
    return appComponent.resourceTableProvider.get();
  }

  public Analytics analytics() {
    return appComponent.analyticsProvider.get();
  }

  public CustomerServiceLauncher helpCenter() {
    return appComponent.supportProvider.get();
  }

  public ConfigStore featureFlags() {
    return appComponent.belnoVelProvider.get();
  }

  /** The print backend's client (print queues, test prints, volume, stations). */
  public UnifiedApiClient store() {
    return appComponent.printerClientProvider.get();
  }

  /** The printer SDK over the local printer drivers. */
  public PrinterSdk printService() {
    return appComponent.reportTaskProvider4.get();
  }

  public AppInfo resources() {
    return appComponent.applicationSdkProvider.get();
  }

  public CloudPrintRepository printerSettings() {
    return appComponent.printerConnectionProvider.get();
  }

  public Context toast() {
    return appComponent.appContextHolder.context;
  }

  public Clock clock() {
    return appComponent.clockProvider.get();
  }

  public ErrorCallback errorReporter() {
    return appComponent.errorReporterProvider.get();
  }

  /** The event log (the app's analytics as its screens track events). */
  public app.analytics.Analytics logger() {
    return (app.analytics.Analytics) appComponent.analyticsProvider.get();
  }
}
