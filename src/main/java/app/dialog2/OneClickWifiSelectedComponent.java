/*
 * Supplies the presenter for the one-click Wi-Fi selected screen and the progress overlay it
 * depends on, each behind a DoubleCheck provider keyed by a SwitchProvider id. Resolving the
 * presenter (id 0) first resolves the overlay (id 1), then pulls analytics and tracking from the
 * ComponentApi pairing dependencies and the logger and HTTP client from CloudPrintDependencies.
 */
package app.dialog2;

import app.di5.CloudPrintDependencies;
import app.di7.ComponentApi;
import com.zaldavan.otter.mobile.feature.printer.overlay.CircularProgressOverlayManager;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.one_click.OneClickWifiSelectedFragment;
import dagger.internal.Preconditions;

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

  public javax.inject.Provider<OneClickWifiSelectedPresenter> viewModelProvider;

  public javax.inject.Provider<CircularProgressOverlayManager> overlayManagerProvider;

  public final ComponentApi pairingDependencies;

  public OneClickWifiSelectedComponent(CloudPrintDependencies cloudPrintDependencies,
      ComponentApi pairingDeps, OneClickWifiSelectedFragment oneClickWifiSelectedFragmentArg) {
    this.fragment = oneClickWifiSelectedFragmentArg;
    this.pairingDependencies = pairingDeps;
    this.parentComponent = cloudPrintDependencies;

    // Both providers memoize, so repeated get() calls on viewModelProvider return one presenter
    // per component, and that presenter shares its overlay instance with any other consumer of
    // overlayManagerProvider.
    this.overlayManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchProvider<CircularProgressOverlayManager>(this, 1));
    this.viewModelProvider = dagger.internal.DoubleCheck.provider(new SwitchProvider<OneClickWifiSelectedPresenter>(this, 0));
  }

  public static final class SwitchProvider<T> implements javax.inject.Provider<T> {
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
        // Argument order follows the presenter's constructor; each dependency is null-checked by
        // checkNotNullFromComponent, which throws NullPointerException if the source returns null,
        // at first resolution rather than when the component is built.
        return (T) new OneClickWifiSelectedPresenter(oneClickWifiSelectedComponent.fragment, Preconditions.checkNotNullFromComponent(oneClickWifiSelectedComponent.pairingDependencies.getAnalytics()), oneClickWifiSelectedComponent.overlayManagerProvider.get(), Preconditions.checkNotNullFromComponent(oneClickWifiSelectedComponent.parentComponent.getLogger()), Preconditions.checkNotNullFromComponent(oneClickWifiSelectedComponent.parentComponent.getHttpClient()), Preconditions.checkNotNullFromComponent(oneClickWifiSelectedComponent.pairingDependencies.getTracking()));

        case 1: // CircularProgressOverlayManager
        return (T) new CircularProgressOverlayManager();

        // Any id besides 0 and 1 throws AssertionError.
        default: throw new AssertionError(id);
      }
    }
  }
}
