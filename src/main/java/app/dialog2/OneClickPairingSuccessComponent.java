/*
 * Builds the objects for the one-click pairing success screen as a Dagger component: each Provider
 * field wraps a SwitchProvider whose integer id selects what to construct. The presenter is
 * assembled from the fragment, the parent CloudPrintDependencies, the ComponentApi pairing
 * dependencies and the overlay provider when first asked for, and DoubleCheck keeps that one
 * instance for the component's lifetime.
 */
package app.dialog2;

import app.di5.CloudPrintDependencies;
import app.di7.ComponentApi;
import com.zaldavan.otter.mobile.feature.printer.overlay.CircularProgressOverlayManager;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.one_click.OneClickPairingSuccessFragment;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OneClickPairingSuccessComponent {
  public final CloudPrintDependencies parentComponent;

  public final OneClickPairingSuccessFragment fragment;

  public javax.inject.Provider<OneClickPairingPresenter> presenterProvider;

  public javax.inject.Provider<CircularProgressOverlayManager> overlayManagerProvider;

  public final ComponentApi pairingDependencies;

  public OneClickPairingSuccessComponent(CloudPrintDependencies cloudPrintDependencies,
      ComponentApi pairingDeps, OneClickPairingSuccessFragment successFragmentArg) {
    this.fragment = successFragmentArg;
    this.parentComponent = cloudPrintDependencies;
    this.pairingDependencies = pairingDeps;

    // DoubleCheck memoizes, so the overlay manager handed to the presenter is the same instance
    // any other caller of overlayManagerProvider gets from this component.
    this.overlayManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchProvider<CircularProgressOverlayManager>(this, 1));
    // Assignment order does not matter here: SwitchProvider reads sibling fields only when get()
    // runs, which the constructor never does, so every field is set before any lookup.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(new SwitchProvider<OneClickPairingPresenter>(this, 0));
  }

  public static final class SwitchProvider<T> implements javax.inject.Provider<T> {
    public final OneClickPairingSuccessComponent oneClickPairingSuccessComponent;

    public final int id;

    public SwitchProvider(OneClickPairingSuccessComponent oneClickPairingSuccessComponent, int id) {
      this.oneClickPairingSuccessComponent = oneClickPairingSuccessComponent;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      switch (id) {

        case 0: // OneClickPairingPresenter
        // Each lookup goes through checkNotNullFromComponent, which throws NullPointerException if
        // a dependency returns null; getCurrentUser() is unwrapped with get() at creation, so the
        // presenter receives the value present at that moment.
        return (T) new OneClickPairingPresenter(oneClickPairingSuccessComponent.fragment, Preconditions.checkNotNullFromComponent(oneClickPairingSuccessComponent.parentComponent.getBackgroundScheduler()), oneClickPairingSuccessComponent.overlayManagerProvider.get(), Preconditions.checkNotNullFromComponent(oneClickPairingSuccessComponent.parentComponent.getCurrentUser()).get(), Preconditions.checkNotNullFromComponent(oneClickPairingSuccessComponent.pairingDependencies.getAnalytics()), Preconditions.checkNotNullFromComponent(oneClickPairingSuccessComponent.parentComponent.getDatabase()), Preconditions.checkNotNullFromComponent(oneClickPairingSuccessComponent.pairingDependencies.getPreferencesStore()), Preconditions.checkNotNullFromComponent(oneClickPairingSuccessComponent.pairingDependencies.getTracking()));

        case 1: // CircularProgressOverlayManager
        return (T) new CircularProgressOverlayManager();

        // Only ids 0 and 1 are wired by the constructor; any other id throws AssertionError.
        default: throw new AssertionError(id);
      }
    }
  }
}
