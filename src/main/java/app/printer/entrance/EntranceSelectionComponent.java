/*
 * Builds the entrance selection presenter from the fragment, the host's permission request queue,
 * and two dependencies from the component API. The constructor wraps PresenterFactory in Dagger's
 * DoubleCheck. The first get on presenterProvider therefore builds the presenter, and later calls
 * return that same instance.
 */
package app.printer.entrance;

import app.di5.CloudPrintDependencies;
import app.di7.ComponentApi;
import app.analytics.AnalyticsTracker;
import app.permission.PermissionRequestor;
import app.raltedex.PrinterPairTrackRepository;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.entrance_selection.EntranceSelectionFragment;
import java.util.Objects;

public final class EntranceSelectionComponent {
   public final ComponentApi dependencies;
   public final EntranceSelectionFragment fragment;
   public final CloudPrintDependencies host;
   public Provider<EntranceSelectionPresenter> presenterProvider;

   public EntranceSelectionComponent(CloudPrintDependencies host, ComponentApi dependencies, EntranceSelectionFragment fragment) {
      this.fragment = fragment;
      this.dependencies = dependencies;
      this.host = host;

      this.presenterProvider = DoubleCheck.provider(new EntranceSelectionComponent.PresenterFactory<EntranceSelectionPresenter>(this));
   }

   /**
    * Reads fragment, dependencies and host from the owner when get runs; the constructor sets all
    * three before creating this factory.
    */
   public static final class PresenterFactory<T> implements Provider<T> {
      public final EntranceSelectionComponent owner;

      public PresenterFactory(EntranceSelectionComponent owner) {
         this.owner = owner;
      }

      @Override
      public final T get() {
         EntranceSelectionFragment fragment = owner.fragment;
         ComponentApi dependencies = owner.dependencies;
         AnalyticsTracker analytics = dependencies.getAnalytics();
         // Each requireNonNull throws NullPointerException when the presenter is created if a
         // dependency returned null, instead of passing null into the presenter.
         Objects.requireNonNull(analytics);
         PermissionRequestor requestQueue = owner.host.getRequestQueue();
         Objects.requireNonNull(requestQueue);
         PrinterPairTrackRepository tracking = dependencies.getTracking();
         Objects.requireNonNull(tracking);
         return (T) new EntranceSelectionPresenter(fragment, analytics, requestQueue, tracking);
      }
   }
}
