/*
 * Wires the one-click manual Wi-Fi selection screen through four memoized providers chosen by
 * SwitchProvider id: the presenter (0), a Retrofit-built LinkApi (1), a progress overlay manager
 * (2) and a PrinterAttachWorkflow (3). Getting the presenter first pulls ids 1, 2 and 3, so one
 * call builds the whole graph. Configuration values are read from the parent's getLogger()
 * property source once, when each object is first created, and DoubleCheck then reuses those
 * objects for the component's lifetime.
 */
package app.dialog2;

import app.di5.CloudPrintDependencies;
import app.di7.ComponentApi;
import app.print.workflow.PrinterAttachWorkflow;
import com.zaldavan.otter.mobile.feature.printer.overlay.CircularProgressOverlayManager;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.one_click.OneClickWifiManuallySelectFragment;
import printer.wifi.LinkApi;
import no.PrinterPollingProperty;
import no.PrinterUrlProperty;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OneClickWifiManualSelectComponent {
  public final CloudPrintDependencies parentComponent;

  public final OneClickWifiManuallySelectFragment fragment;

  public javax.inject.Provider<LinkApi> manualSelectPresenterProvider;

  public javax.inject.Provider<CircularProgressOverlayManager> overlayManagerProvider;

  public javax.inject.Provider<PrinterAttachWorkflow> ralteDexServiceProvider;

  public javax.inject.Provider<OneClickWifiPresenter> viewModelProvider;

  public final ComponentApi pairingDependencies;

  public OneClickWifiManualSelectComponent(CloudPrintDependencies cloudPrintDependencies,
      ComponentApi pairingDeps, OneClickWifiManuallySelectFragment oneClickWifiManuallySelectFragmentArg) {
    this.fragment = oneClickWifiManuallySelectFragmentArg;
    this.parentComponent = cloudPrintDependencies;
    this.pairingDependencies = pairingDeps;

    // All four providers are memoized; ids only need to match the switch cases below, and
    // assignment order does not matter because no get() happens during construction.
    this.manualSelectPresenterProvider = dagger.internal.DoubleCheck.provider(new SwitchProvider<LinkApi>(this, 1));
    this.overlayManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchProvider<CircularProgressOverlayManager>(this, 2));
    this.ralteDexServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchProvider<PrinterAttachWorkflow>(this, 3));
    this.viewModelProvider = dagger.internal.DoubleCheck.provider(new SwitchProvider<OneClickWifiPresenter>(this, 0));
  }

  public static final class SwitchProvider<T> implements javax.inject.Provider<T> {
    public final OneClickWifiManualSelectComponent oneClickWifiManualSelectComponent;

    public final int id;

    public SwitchProvider(OneClickWifiManualSelectComponent oneClickWifiManualSelectComponent, int id) {
      this.oneClickWifiManualSelectComponent = oneClickWifiManualSelectComponent;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      switch (id) {

        case 0: { // OneClickWifiPresenter
          LinkApi linkApi = oneClickWifiManualSelectComponent.manualSelectPresenterProvider.get();
          CircularProgressOverlayManager overlayManager = oneClickWifiManualSelectComponent.overlayManagerProvider.get();
          // creates the shared workflow instance; the presenter does not take it
          oneClickWifiManualSelectComponent.ralteDexServiceProvider.get();
          // The health URL is read once here and passed as a plain String, so later changes to
          // PRINTER_HEALTH_URL do not reach a presenter that has already been cached.
          return (T) new OneClickWifiPresenter(oneClickWifiManualSelectComponent.fragment, linkApi, overlayManager, Preconditions.checkNotNullFromComponent(oneClickWifiManualSelectComponent.parentComponent.getApiService()), Preconditions.checkNotNullFromComponent(oneClickWifiManualSelectComponent.pairingDependencies.getAnalytics()), (String) Preconditions.checkNotNullFromComponent(oneClickWifiManualSelectComponent.parentComponent.getLogger()).observeString(PrinterUrlProperty.PRINTER_HEALTH_URL).getValue(), Preconditions.checkNotNullFromComponent(oneClickWifiManualSelectComponent.pairingDependencies.getTracking()));
        }

        case 1: { // LinkApi
          // The local setup URL becomes the Retrofit base URL; Retrofit rejects a base URL whose
          // path does not end with a slash, so an ill-formed property value fails with
          // IllegalArgumentException when this provider is first resolved.
          String localSetupUrl = (String) Preconditions.checkNotNullFromComponent(oneClickWifiManualSelectComponent.parentComponent.getLogger()).observeString(PrinterUrlProperty.MQTT_PRINTER_LOCAL_SETUP_URL).getValue();
          // The builder from getJsonMapper() keeps whatever setup it already carries; only the
          // base URL and call factory are set here.
          retrofit2.Retrofit.Builder builder = Preconditions.checkNotNullFromComponent(oneClickWifiManualSelectComponent.parentComponent.getJsonMapper()).newBuilder();
          builder.baseUrl(localSetupUrl);
          // LinkApi calls go through the parent's print service client rather than a default
          // client.
          builder.callFactory(Preconditions.checkNotNullFromComponent(oneClickWifiManualSelectComponent.parentComponent.getPrintServiceClient()));
          LinkApi linkApi = builder.build().create(LinkApi.class);
          Preconditions.checkNotNullFromProvides(linkApi);
          return (T) linkApi;
        }

        case 2: // CircularProgressOverlayManager
        return (T) new CircularProgressOverlayManager();

        case 3: // PrinterAttachWorkflow
        // An empty optional device becomes null for the workflow. The station limit arrives as a
        // long and is narrowed with intValue(), e.g. 4L becomes 4, while a value above
        // Integer.MAX_VALUE would wrap to a different number.
        return (T) PrinterAttachWorkflow.create(Preconditions.checkNotNullFromComponent(oneClickWifiManualSelectComponent.parentComponent.getCallbackScheduler()), Preconditions.checkNotNullFromComponent(oneClickWifiManualSelectComponent.parentComponent.getBackgroundScheduler()), Preconditions.checkNotNullFromComponent(oneClickWifiManualSelectComponent.parentComponent.getOptionalDevice()).orElse(null), Preconditions.checkNotNullFromComponent(oneClickWifiManualSelectComponent.parentComponent.getEnvironment()), Preconditions.checkNotNullFromComponent(oneClickWifiManualSelectComponent.parentComponent.getLogger()).observeLong(PrinterPollingProperty.MAX_SUPPORTED_STATIONS_PER_PRINTER).getValue().intValue());

        // Ids other than 0 to 3 throw AssertionError; a new binding needs both a case here and a
        // provider field using its id.
        default: throw new AssertionError(id);
      }
    }
  }
}
