package app.dialog2;

import app.di5.CloudPrintDependencies;
import app.di7.ComponentApi;
import com.zaldavan.otter.mobile.feature.printer.overlay.CircularProgressOverlayManager;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.one_click.OneClickWifiSelectedFragment;

/**
 * Provides the Wi-Fi selected presenter and its overlay manager.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OneClickWifiSelectedComponent {
  public final CloudPrintDependencies parentComponent;

  public final OneClickWifiSelectedFragment fragment;

  public b60.a_2<OneClickWifiSelectedPresenter> viewModelProvider;

  public b60.a_2<CircularProgressOverlayManager> overlayManagerProvider;

  public final ComponentApi pairingDependencies;

  public OneClickWifiSelectedComponent(CloudPrintDependencies cloudPrintDependencies,
      ComponentApi pairingDeps, OneClickWifiSelectedFragment oneClickWifiSelectedFragmentArg) {
    this.fragment = oneClickWifiSelectedFragmentArg;
    this.pairingDependencies = pairingDeps;
    this.parentComponent = cloudPrintDependencies;

    // Case 0 reads overlayManagerProvider, so it is set before the presenter provider.
    this.overlayManagerProvider = g50.b_2.b(new SwitchProvider<CircularProgressOverlayManager>(this, 1));
    this.viewModelProvider = g50.b_2.b(new SwitchProvider<OneClickWifiSelectedPresenter>(this, 0));
  }

  public static final class SwitchProvider<T> implements b60.a_2<T> {
    public final OneClickWifiSelectedComponent oneClickWifiSelectedComponent;

    public final int id;

    public SwitchProvider(OneClickWifiSelectedComponent oneClickWifiSelectedComponent, int id) {
      this.oneClickWifiSelectedComponent = oneClickWifiSelectedComponent;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      switch (id) {

        case 0: // OneClickWifiSelectedPresenter
        return (T) new OneClickWifiSelectedPresenter(oneClickWifiSelectedComponent.fragment, la.b_2.j(oneClickWifiSelectedComponent.pairingDependencies.getAnalytics()), oneClickWifiSelectedComponent.overlayManagerProvider.get(), la.b_2.j(oneClickWifiSelectedComponent.parentComponent.getLogger()), la.b_2.j(oneClickWifiSelectedComponent.parentComponent.getHttpClient()), la.b_2.j(oneClickWifiSelectedComponent.pairingDependencies.getTracking()));

        case 1: // CircularProgressOverlayManager
        return (T) new CircularProgressOverlayManager();

        // Only ids 0 and 1 are wired up.
        default: throw new AssertionError(id);
      }
    }
  }
}
