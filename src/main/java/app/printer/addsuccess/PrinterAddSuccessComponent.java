/*
 * Builds the add-success screen's presenter and progress overlay manager for one fragment, taking
 * shared services from CloudPrintDependencies. The constructor assigns both providers through
 * initialize before any get can run. Each provider is a ComponentProvider wrapped in DoubleCheck,
 * so each object is created on the first get and then reused for the life of the component.
 */
package app.printer.addsuccess;

import android.content.SharedPreferences;

import app.di5.CloudPrintDependencies;
import app.network.UnifiedApiClient;

import ads.AdRepository;


import com.zaldavan.otter.mobile.feature.printer.overlay.CircularProgressOverlayManager;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_add_success.PrinterAddSuccessFragment;

import dagger.internal.DoubleCheck;

import java.util.Optional;

import androidx.navigation.NavDirections;

import belnovel.ConfigStore;

import javax.inject.Provider;
import java.util.Objects;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PrinterAddSuccessComponent {
  public final PrinterAddSuccessFragment fragment;

  public final CloudPrintDependencies component;

  public Provider<CircularProgressOverlayManager> overlayManagerProvider;

  public Provider<PrinterAddSuccessPresenter> presenterProvider;

  public PrinterAddSuccessComponent(
      CloudPrintDependencies component,
      PrinterAddSuccessFragment fragment) {

    this.fragment = fragment;
    this.component = component;

    initialize();
  }


  @SuppressWarnings("unchecked")
  private void initialize() {
    // Memoizing the overlay manager means the presenter and any other caller of this provider get
    // the same overlay instance.
    this.overlayManagerProvider = DoubleCheck.provider(new ComponentProvider<CircularProgressOverlayManager>(this, 1));
    this.presenterProvider = DoubleCheck.provider(new ComponentProvider<PrinterAddSuccessPresenter>(this, 0));
  }

  // Dispatches on factoryId: 0 builds the presenter, 1 creates a new overlay manager, and any
  // other id throws AssertionError.
  public static final class ComponentProvider<T> implements Provider<T> {
    public final PrinterAddSuccessComponent owner;

    public final int factoryId;

    public ComponentProvider(PrinterAddSuccessComponent owner, int factoryId) {
      this.owner = owner;
      this.factoryId = factoryId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      switch (factoryId) {
        case 0: {
          PrinterAddSuccessFragment fragment = owner.fragment;
          CloudPrintDependencies component = owner.component;
          // Each dependency getter's result is checked with requireNonNull, so a missing binding
          // fails here with NullPointerException rather than later inside the presenter.
          UnifiedApiClient model = component.getBackgroundScheduler();
          Objects.requireNonNull(model);
          // This goes through the memoized provider, so the presenter shares the component's
          // single overlay manager.
          CircularProgressOverlayManager overlay = owner.overlayManagerProvider.get();
          NavDirections store = component.getDatabase();
          Objects.requireNonNull(store);
          Optional<AdRepository> queueInfo = component.getCurrentUser();
          Objects.requireNonNull(queueInfo);
          ConfigStore permissions = component.getLogger();
          Objects.requireNonNull(permissions);
          SharedPreferences preferences = component.getPreferences();
          Objects.requireNonNull(preferences);
          return (T) new PrinterAddSuccessPresenter(fragment, model, overlay, store, queueInfo, permissions);
        }
        case 1: return (T) new CircularProgressOverlayManager();
        default: throw new AssertionError(factoryId);
      }
    }
  }
}
