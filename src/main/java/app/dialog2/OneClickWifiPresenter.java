/*
 * Drives a manual Wi-Fi setup screen for a cloud printer. The confirm button checks that the
 * phone's current SSID is one the printer model accepts, posts BEGIN_CONFIG_WIFI to stateLiveData
 * and starts a RalteDexSingle with the target SSID and password. The states carried by
 * stateLiveData drive render. After SUCCESS_CONFIG_WIFI, render resets pendingRequests and
 * schedules a delayed HTTP check through navigator12. A successful check navigates to the pairing
 * action with the same arguments, while too many failures show an error. Errors use an indefinite
 * snackbar that onTearDown dismisses, and every Rx subscription is bound to the AutoDisposeScope
 * given to present.
 */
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
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import autodispose2.SingleSubscribeProxy;
import app.raltedex.PrinterPairTrackRepository;
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import okhttp3.OkHttpClient;
import printer.wifi.LinkApi;
import view2.ViewClicksKt;

import java.util.concurrent.atomic.AtomicInteger;

public final class OneClickWifiPresenter extends ScreenPresenter {

  public final LinkApi printerService;
  public final CircularProgressOverlayManager progressOverlay;
  public final PrinterPairTrackRepository pairingService;
  public final String facilityId;
  /**
   * This is reset to 0 on each SUCCESS_CONFIG_WIFI and incremented on each
   * FAIL_WIFI_AVAILABILITY_CHECK, which bounds the retries render allows.
   */
  public final AtomicInteger pendingRequests = new AtomicInteger(0);
  public final AnalyticsTracker printerRepository;

  /**
   * This holds the last error snackbar shown, kept so onTearDown can dismiss it, and stays null
   * until the first error.
   */
  public Snackbar snackbar = null;
  /**
   * In this class it is used only for the HTTP call in checkWifiAvailability.
   */
  public final OkHttpClient navigator12;

  public OneClickWifiPresenter(OneClickWifiManuallySelectFragment fragment, LinkApi linkApi, CircularProgressOverlayManager overlayManager, OkHttpClient navigator, AnalyticsTracker tracker, @NonNull String facilityId, PrinterPairTrackRepository trackRepository) {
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
    OneClickWifiViewModel oneClickWifiViewModel = (OneClickWifiViewModel) viewModel;
    ManualSelectBinding manualSelectBinding = (ManualSelectBinding) binding;
    manualSelectBinding.toolbar.setNavigationOnClickListener(new PresenterClickListener(this, 0));
    // Every posted state, including BEGIN_CONFIG_WIFI from startConnecting, goes to render. The
    // two click streams below are applied through the observable scope so they end with it. The
    // settings stream opens the system Wi-Fi settings screen, and the confirm stream calls
    // startConnecting.
    oneClickWifiViewModel.stateLiveData.observe(autoDisposeScope, state -> render(oneClickWifiViewModel, manualSelectBinding, autoDisposeScope, state));
    ((ObservableSubscribeProxy)((com.zaldavan.internal.android.arch.ObservableAutoDisposer) autoDisposeScope.observableScope()).apply(
      ViewClicksKt.throttledClicks(manualSelectBinding.settingsButton))).subscribe(unit -> context.startActivity(new Intent("android.settings.WIFI_SETTINGS")));
    ((ObservableSubscribeProxy)((com.zaldavan.internal.android.arch.ObservableAutoDisposer) autoDisposeScope.observableScope()).apply(
      ViewClicksKt.throttledClicks(manualSelectBinding.confirmButton))).subscribe(unit -> startConnecting(oneClickWifiViewModel, autoDisposeScope));
  }

  @Override
  public final void onTearDown() {
    // An INDEFINITE snackbar never hides by itself, so the tracked one is closed here when the
    // screen is torn down.
    if (snackbar != null) {
      snackbar.dismiss();
    }
  }

  public final void showErrorSnackbar(View view, @StringRes int messageRes) {
    // This replaces the tracked snackbar with a new INDEFINITE one that stays until dismissed or
    // torn down.
    Snackbar snackbar = this.snackbar = Snackbar.make(view, messageRes, Snackbar.LENGTH_INDEFINITE);
    Context context = this.context;
    // Colors are resolved with a null theme, so the values come straight from resources.
    snackbar.setBackgroundTint(context.getResources().getColor(R.color.redSurface, null));
    snackbar.setTextColor(context.getResources().getColor(R.color.colorOnRedSurface, null));
    snackbar.setAction(R.string.button_dismiss, new PresenterClickListener(this, 1));
    snackbar.show();
  }

  // Written out from the R8-merged hubs the first commit calls here, as they read this screen:
  // StateObserver kind 2 (render), DispatchConsumer kind 9 (start connecting), PrintFunction kind 2
  // (the health check) and ActionConsumer kind 3 (Wi-Fi settings).

  /**
   * Configuring shows the overlay; once the printer took the Wi-Fi the phone checks, a second after,
   * that it is back online (up to 30 more tries), then goes on to pairing; a failure shows its message.
   */
  private void render(OneClickWifiViewModel vm, ManualSelectBinding binding, AutoDisposeScope scope, OneClickWifiViewModel.ViewState viewState) {
    // A Timber tag applies only to the next log call, so it must stay directly before Timber.d.
    timber.log.Timber.tag("OneClickWifiManual");
    timber.log.Timber.d("STATE: %s", viewState.state());
    // If the view model's args were not loaded, any incoming state fails here with
    // NullPointerException and this message, not only the navigating one.
    OneClickWifiManuallySelectFragmentArgs args = java.util.Objects.requireNonNull(vm.args, "Arguments is not preloaded.");
    switch (viewState.state()) {
      case BEGIN_CONFIG_WIFI:
        progressOverlay.showOverlay(binding.rootLayout, scope, R.string.printer_wifi_pairing_auto_connect_configuring);
        return;
      case SUCCESS_CONFIG_WIFI:
        // A fresh retry budget starts for this configuration attempt before its first check.
        pendingRequests.set(0);
        // An empty reason marks success, while the failure branch below passes an error code and
        // false.
        pairingService.trackSendWifiInfoResult("manual", "", true);
        checkWifiAvailability(vm, scope);
        return;
      case FAIL_CONFIG_WIFI:
        pairingService.trackSendWifiInfoResult("manual", "send_wifi_info_error", false);
        showErrorSnackbar(binding.rootLayout, viewState.getMessageRes());
        progressOverlay.hideOverlay();
        return;
      case FAIL_WIFI_AVAILABILITY_CHECK:
        // getAndIncrement returns the old count. Failures at counts 0 through 29 retry, so the
        // first check gets 30 more tries. For example, at count 29 a failure retries and the count
        // becomes 30; the next failure reads 30, shows the error and hides the overlay.
        if (pendingRequests.getAndIncrement() < 30) {
          checkWifiAvailability(vm, scope);
          return;
        }
        showErrorSnackbar(binding.rootLayout, R.string.printer_no_wifi_to_attach);
        progressOverlay.hideOverlay();
        return;
      case SUCCESS_WIFI_AVAILABILITY_CHECK:
        // The five arguments pass through unchanged.
        navigator.navigate(new ActionOneClickWifiToPairing(args.getPrinterModel(), args.getFacilityId(),
            args.getQrText(), args.getTargetWifiSsid(), args.getTargetWifiPwd()));
        return;
      // Any other state renders nothing.
      default:
    }
  }

  /** The health URL through the health-check client, 5 s at most; any failure is "not yet". */
  private void checkWifiAvailability(OneClickWifiViewModel vm, AutoDisposeScope scope) {
    // fromCallable defers the blocking call until subscription, which here is after the one-second
    // timer below, so checks start at least a second apart. try-with-resources closes the response
    // whatever its status. isSuccessful counts only 2xx codes. The 5 s timeout raises an error,
    // which onErrorReturnItem turns into false along with any IO failure, so every outcome reaches
    // WifiCheckConsumer as a boolean.
    io.reactivex.rxjava3.core.Single<Boolean> check = io.reactivex.rxjava3.core.Single.fromCallable(() -> {
      try (okhttp3.Response response = navigator12.newCall(new okhttp3.Request.Builder().url(facilityId).build()).execute()) {
        return response.isSuccessful();
      }
    }).timeout(5, java.util.concurrent.TimeUnit.SECONDS, io.reactivex.rxjava3.schedulers.Schedulers.computation()).onErrorReturnItem(false);
    ((SingleSubscribeProxy<Boolean>) io.reactivex.rxjava3.core.Single.timer(1000, java.util.concurrent.TimeUnit.MILLISECONDS,
        io.reactivex.rxjava3.schedulers.Schedulers.computation()).flatMap(tick -> check).to(scope.singleScope()))
        .subscribe(new WifiCheckConsumer(vm, 1));
  }

  /**
   * With the phone on the printer's hotspot, sends it the chosen Wi-Fi; on any other network a
   * dialog says so and nothing starts.
   */
  private void startConnecting(OneClickWifiViewModel vm, AutoDisposeScope scope) {
    // This fails with NullPointerException if args were not loaded before the confirm click.
    OneClickWifiManuallySelectFragmentArgs args = java.util.Objects.requireNonNull(vm.args, "Arguments is not preloaded.");
    CloudPrinterModel printerModel = args.getPrinterModel();
    // The SSID is read from the current connection of the view model's WifiManager.
    String currentSsid = printer.wifi.WifiSupportUtils.getSsid(vm.wifiService.wifiManager.getConnectionInfo());
    // An empty SSID, or one the model rejects, stops here. Nothing is posted and no Single is
    // started.
    if (TextUtils.isEmpty(currentSsid) || !printerModel.isValidSsid(currentSsid)) {
      AlertDialog dialog = new AlertDialog.Builder(context).setCancelable(false)
          .setMessage(R.string.printer_not_connected_to_cloud_printer_wifi)
          .setPositiveButton(R.string.button_back, new DismissDialogListener(0)).create();
      // setCancelable(false) blocks the back key and this blocks outside taps, so only the
      // positive button closes the dialog.
      dialog.setCanceledOnTouchOutside(false);
      dialog.show();
      return;
    }
    // setValue delivers to active observers at once, so render shows the configuring overlay
    // before the work begins. The RalteDexSingle then gets the target SSID and password, the
    // scope, printerService and the tracker's sink, and its outcome goes to a WifiCheckConsumer
    // bound to the scope.
    vm.stateLiveData.setValue(new ImmutableOneClickManuallyWifiSelectedState(OneClickWifiViewModel.ConfigStep.BEGIN_CONFIG_WIFI, 0));
    ((SingleSubscribeProxy<Boolean>) io.reactivex.rxjava3.core.Single.create(new app.raltedex.RalteDexSingle(vm.wifiService,
        args.getTargetWifiSsid(), args.getTargetWifiPwd(), scope, printerService, printerRepository.getSink()))
        .to(scope.singleScope())).subscribe(new WifiCheckConsumer(vm, 0));
  }
}
