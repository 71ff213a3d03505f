/*
 * Wires up the dependencies of one pairing fragment by hand. The constructor keeps the fragment
 * and two parent components, then creates two memoizing providers. Each provider wraps a
 * SwitchingProvider that builds an object according to its numeric id. When the presenter is
 * built, it pulls analytics from the session component and a logger from the app component. It
 * also forces the overlay manager into existence first.
 */
package error;

import app.analytics.AnalyticsTracker;
import app.di5.CloudPrintDependencies;
import app.di7.ComponentApi;
import javax.inject.Provider;
import com.zaldavan.otter.mobile.feature.printer.overlay.CircularProgressOverlayManager;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.pairing.RalteDexFragment;
import dagger.internal.DoubleCheck;
import belnovel.ConfigStore;
import dagger.internal.Preconditions;

public final class RalteDexFragmentComponent {

  public final RalteDexFragment fragment;
  public final ComponentApi sessionComponent;
  public final CloudPrintDependencies appComponent;
  public Provider<CircularProgressOverlayManager> overlayManagerProvider;
  public Provider<RalteDexPresenter> provideViewModelProvider;

  public RalteDexFragmentComponent(
      CloudPrintDependencies appComponent,
      ComponentApi sessionComponent,
      RalteDexFragment fragment) {
    this.fragment = fragment;
    this.sessionComponent = sessionComponent;
    this.appComponent = appComponent;

    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // DoubleCheck wraps each SwitchingProvider so that its object is built on the first get() and
    // the same instance is returned afterwards. Both fields are set in the constructor, so the
    // presenter provider can call overlayManagerProvider.
    overlayManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
    provideViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
  }

  public static final class SwitchingProvider<T> implements Provider<T> {
    public final RalteDexFragmentComponent component;
    public final int id;

    public SwitchingProvider(RalteDexFragmentComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Id 0 builds the presenter and id 1 builds the overlay manager, so these ids must stay in
      // step with the ones passed in initialize.
      switch (id) {
        case 0:
          AnalyticsTracker analytics = component.sessionComponent.getAnalytics();
          // Throws NullPointerException if the parent component supplied null, before anything
          // else is built.
          Preconditions.checkNotNullFromProvides(analytics);
          // Creates the scoped overlay manager before the presenter is built.
          component.overlayManagerProvider.get();
          ConfigStore logger = component.appComponent.getLogger();
          Preconditions.checkNotNullFromProvides(logger);
          return (T) new RalteDexPresenter(component.fragment, analytics, logger);

        case 1:
          return (T) new CircularProgressOverlayManager();

        default:
          // Raised only for an id with no case, which means initialize passed an id that this
          // switch does not handle.
          throw new AssertionError(id);
      }
    }
  }
}
