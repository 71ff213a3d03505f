package app.dialog2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.viewbinding.ViewBinding;

import autodispose2.ObservableSubscribeProxy;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.feature.printer.overlay.CircularProgressOverlayManager;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.one_click.OneClickWifiManuallySelectFragment;
import com.google.android.material.snackbar.Snackbar;
import com.valrerio.otter_merchant.R;

import app.analytics.AnalyticsTracker;
import ui.binding.ManualSelectBinding;
import app.print.cloud.DispatchConsumer;
import peltedor.StateObserver;
import app.raltedex.PrinterPairTrackRepository;
import app.feature.dispatch.ActionConsumer;
import s70.Navigator;
import printer.wifi.LinkApi;
import view2.ViewClicksKt;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Presenter for the manual Wi-Fi select screen. It wires the toolbar, state updates and two
 * buttons, and keeps the last error snackbar so the dismiss button and teardown can reach it.
 */
public final class OneClickWifiPresenter extends ScreenPresenter {

  public final LinkApi printerService;
  public final CircularProgressOverlayManager progressOverlay;
  public final PrinterPairTrackRepository pairingService;
  public final String facilityId;
  public final AtomicInteger pendingRequests = new AtomicInteger(0);
  public final AnalyticsTracker printerRepository;

  public Snackbar snackbar = null;
  public final Navigator navigator12;

  public OneClickWifiPresenter(OneClickWifiManuallySelectFragment fragment, LinkApi linkApi, CircularProgressOverlayManager overlayManager, Navigator navigator, AnalyticsTracker tracker, @NonNull String facilityId, PrinterPairTrackRepository trackRepository) {
    super(fragment);
    this.printerService = linkApi;
    this.progressOverlay = overlayManager;
    this.pairingService = trackRepository;
    this.facilityId = facilityId;
    this.printerRepository = tracker;
    this.navigator12 = navigator;
  }

  @Override
  public final void present(LifecycleViewModel viewModel, ViewBinding binding, AutoDisposeScope autoDisposeScope) {
    // These casts assume this presenter is always paired with an OneClickWifiViewModel and a
    // ManualSelectBinding. Any other pair throws ClassCastException.
    OneClickWifiViewModel oneClickWifiViewModel = (OneClickWifiViewModel) viewModel;
    ManualSelectBinding manualSelectBinding = (ManualSelectBinding) binding;
    // Action 0 is the navigate-up branch of PresenterClickListener.
    manualSelectBinding.toolbar.setNavigationOnClickListener(new PresenterClickListener(this, 0));
    oneClickWifiViewModel.stateLiveData.e(autoDisposeScope, new StateObserver(this, oneClickWifiViewModel, manualSelectBinding, autoDisposeScope, 2));
    ((ObservableSubscribeProxy)autoDisposeScope.observableScope().c(
      ViewClicksKt.throttledClicks(manualSelectBinding.settingsButton))).subscribe(new ActionConsumer(3, context));
    ((ObservableSubscribeProxy)autoDisposeScope.observableScope().c(
      ViewClicksKt.throttledClicks(manualSelectBinding.confirmButton))).subscribe(new DispatchConsumer(9, this, oneClickWifiViewModel, autoDisposeScope));
  }

  @Override
  public final void onTearDown() {
    // Acts only if an error snackbar was shown at some point. The field keeps its reference
    // afterwards.
    if (snackbar != null) {
      snackbar.b(3);
    }
  }

  /**
   * Each call replaces the stored snackbar, so teardown and the dismiss button only reach the most
   * recent one. Colors are resolved with a null theme.
   */
  public final void showErrorSnackbar(View view, @StringRes int messageRes) {
    Snackbar snackbar = this.snackbar = Snackbar.make(view, messageRes, -2);
    Context context = this.context;
    snackbar.l(context.getResources().getColor(R.color.redSurface, null));
    snackbar.m(context.getResources().getColor(R.color.colorOnRedSurface, null));
    // Any non-zero action selects the snackbar branch of PresenterClickListener.
    snackbar.j(R.string.button_dismiss, new PresenterClickListener(this, 1));
    snackbar.n();
  }
}
