/*
 * Runs the printer one-click Wi-Fi screen: present() wires a Wi-Fi state broadcast, view model
 * state, button clicks, password edits and a dialog relay into the view, all bound to the given
 * AutoDisposeScope. Each state emission goes through render(), which updates the SSID text, the
 * password field and an error snackbar. The connect button opens system Wi-Fi settings, and
 * onResumed() re-reads the current network on return. The secondary button caches the password
 * through WifiInfoCache, logs a start event and navigates to one of three next screens. The
 * snackbar and dialog fields are shared between render(), showDialog() and onTearDown(), which
 * dismisses whichever is still open.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.IntentFilter;

import rxutil.RelayObservables;

import app.analytics.AnalyticsTracker;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import app.printer.entrance.SheetStateSupplier;
import app.printer8.PrinterPairTutorialSheet;
import app.raltedex.PrinterPairTrackRepository;

import autodispose2.ObservableSubscribeProxy;

import auth.UserAccountManager;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.DelegatingBackCallback;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ObservableAutoDisposer;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.internal.android.arch.ViewLifecycleObserver;
import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.feature.printer.overlay.CircularProgressOverlayManager;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.one_click.OneClickWifiSelectedFragment;
import com.zaldavan.otter.mobile.feature.printer.wifi.WifiStateBroadcastReceiver;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;


import printer.wifi.WifiInfoCache;
import printer.wifi.WifiSupportUtils;

import belnovel.ConfigStore;

import com.jakewharton.rxrelay3.PublishRelay;

import ui.binding.WifiSelectedBinding;

import view2.ViewClicksKt;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;
import java.util.ArrayList;
import java.util.List;
import app.printer8.PrinterInstructionItem;
import app.printer8.WifiConnectInstructionItemFactory;
import app.printer8.WifiPowerOnPrinterInstructionItemFactory;
import app.printer8.WifiSetupPrinterInstructionItemFactory;
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import android.net.wifi.WifiInfo;
import com.google.common.collect.ImmutableMap;
import com.valrerio.otter_merchant.R;
import timber.log.Timber;

/**
 * Wires the one-click Wi-Fi screen: Wi-Fi state broadcasts, view state rendering, button clicks,
 * password edits, dialogs and an optional pairing tutorial sheet.
 */
// The view model type argument is how the screen finds its view model (PresenterKey).
public final class OneClickWifiSelectedPresenter extends ScreenPresenter<ViewBindingFragment<ViewBinding>, PrinterWifiViewModel, ViewBinding> {

  public final AnalyticsTracker router;
  public final CircularProgressOverlayManager overlayManager;
  public final ConfigStore configStore;
  /**
   * Despite its name, this holds the WifiInfoCache; onNextClicked() writes passwords into its
   * preferences and may set them to null.
   */
  public final WifiInfoCache instructionsPresenter;
  /**
   * The snackbar render() last showed, or null; it is replaced on each render and dismissed on
   * teardown.
   */
  public Snackbar snackbar = null;
  /**
   * Null until present() runs, which is why onResumed() checks it before use.
   */
  public PrinterWifiViewModel view = null;
  /**
   * The dialog showDialog() last showed; a newer one dismisses it first, so only one tracked
   * dialog is open at a time.
   */
  public Dialog dialog;
  public final PrinterPairTrackRepository printerRepository;
  /**
   * Any code holding this relay can post a Dialog; present() shows each one on the main thread.
   */
  public final PublishRelay<Dialog> dialogSubject = PublishRelay.create();

  public OneClickWifiSelectedPresenter(
      OneClickWifiSelectedFragment fragment,

      AnalyticsTracker router,
      CircularProgressOverlayManager overlayManager,
      ConfigStore configStore,
      UserAccountManager cssAccountManager,
      PrinterPairTrackRepository printerRepository) {
    super(fragment);
    this.router = router;
    this.overlayManager = overlayManager;
    this.configStore = configStore;
    // The cache is built here from the context and account manager rather than injected.
    instructionsPresenter = new WifiInfoCache(context, cssAccountManager);
    this.printerRepository = printerRepository;
  }

  @Override
  public final void onResumed() {
    // onResumed can come before present() has set the view model, so the refresh is skipped then.
    if (view != null) {
      // Returning from the system Wi-Fi settings opened by onWifiSwitchClicked() lands here, so
      // the newly joined network is pushed to the view model.
      view.onWifiInfoChanged(WifiSupportUtils.getWifiInfo(context));
    }
  }

  @Override
  public final void present(
      PrinterWifiViewModel viewModel, ViewBinding viewBinding, AutoDisposeScope scope) {

    view = (PrinterWifiViewModel) viewModel;
    WifiSelectedBinding binding = (WifiSelectedBinding) viewBinding;
    binding.toolbar.setNavigationOnClickListener(new SnackbarDismissClickListener(this, 0));
    binding.passwordInput.requestFocus();

    // The receiver's subject is subscribed before the receiver is registered, so the doFinally
    // that unregisters it is attached when the scope later ends the subscription.
    WifiStateBroadcastReceiver wifiStateBroadcastReceiver =
        new WifiStateBroadcastReceiver(context);
    ((ObservableSubscribeProxy)
            ((ObservableAutoDisposer) scope.observableScope())
                .apply(
                    (wifiStateBroadcastReceiver
                            .wifiStateSubject
                            .doFinally(() -> context.unregisterReceiver(wifiStateBroadcastReceiver)))))
        .subscribe(info -> view.onWifiInfoChanged((WifiInfo) info));

    // Registers for the platform's network state change broadcast; the receiver turns these into
    // WifiInfo values on its subject.
    wifiStateBroadcastReceiver.context
        .registerReceiver(
            wifiStateBroadcastReceiver,
            new IntentFilter("android.net.wifi.STATE_CHANGE"));

    // The broadcast only reports later changes, so the current network is pushed once by hand
    // before state is observed.
    view.onWifiInfoChanged(WifiSupportUtils.getWifiInfo(context));
    // Observing with the scope as lifecycle owner ties rendering to the view's life; each state
    // change re-renders the whole screen.
    view.state.observe(scope, state -> render(binding, state));

    ((ObservableSubscribeProxy)
            ((ObservableAutoDisposer) scope.observableScope())
                .apply(ViewClicksKt.throttledClicks(binding.connectButton)))
        .subscribe(unit -> onWifiSwitchClicked());

    // The watcher gets both this presenter and the view model, so typed passwords reach the view
    // model outside render().
    binding.passwordInput.addTextChangedListener(
        new PrinterWifiPasswordTextWatcher(this, view));

    ((ObservableSubscribeProxy)
            ((ObservableAutoDisposer) scope.observableScope())
                .apply(ViewClicksKt.throttledClicks(binding.secondaryButton)))
        .subscribe(unit -> onNextClicked());
    ((ObservableSubscribeProxy)
            ((ObservableAutoDisposer) scope.observableScope())
                .apply(
                    dialogSubject
                        .observeOn(AndroidSchedulers.mainThread())))
        .subscribe(dialog -> showDialog((Dialog) dialog));

    // Only manual setup shows the tutorial; requireNonNull throws if that flow has no printer
    // model.
    if (view.isManualSetup) {
      var rootView = binding.rootLayout;
      var printerModel = view.printerModel;
      Objects.requireNonNull(printerModel);
      var instructions = tutorialSteps(printerModel.getInstructions());
      var tutorial = new PrinterPairTutorialSheet(
          context, rootView, instructions, this.router, view.getFacilityId());
      ((ObservableSubscribeProxy)
              ((ObservableAutoDisposer) scope.observableScope())
                  .apply(
                      RelayObservables.asObservable(tutorial.onFinished, tutorial.onFinished)))
          .subscribe(new DismissDialogConsumer(tutorial, 0));
      ((ObservableSubscribeProxy)
              ((ObservableAutoDisposer) scope.observableScope())
                  .apply(
                      RelayObservables.asObservable(tutorial.onSkipped, tutorial.onSkipped)))
          .subscribe(new DismissDialogConsumer(tutorial, 1));
      // The sheet is shown as soon as the screen is presented, before any user action.
      tutorial.show();
      // Back handling is tied to the fragment's view lifecycle and consults the tutorial sheet's
      // state through SheetStateSupplier.
      viewLifecycleOwnerLiveData.observe(
          fragment,
          new ViewLifecycleObserver(
              this,
              new DelegatingBackCallback(
                  this, new SheetStateSupplier(tutorial, 1)),
              0));
    }
  }

  @Override
  public final void onTearDown() {
    // Dismissing here keeps the snackbar and dialog from outliving the view; the fields are not
    // cleared.
    if (snackbar != null) {
      snackbar.dismiss();
    }
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  // Written out from the R8-merged hubs the first commit calls here, as they read this screen:
  // StateObserver kind 3 (render), DispatchConsumer kind 10 (Wi-Fi switch), DispatchingConsumer
  // kind 19 (next) and ActionConsumer kind 5 (dialogs).

  /** Shows the network and prefills its cached password unless the user has typed another one. */
  private void render(WifiSelectedBinding binding, PrinterWifiViewModel.ConnectionUiState state) {
    // Timber.tag applies only to the next log call, so the tag is set again before each state log.
    Timber.tag("OneClickWifiSelected");
    Timber.d("STATE: %s", state.getState());
    WifiInfo wifiInfo = state.getWifiInfo();
    binding.ssidText.setText(wifiInfo != null ? wifiInfo.getSSID() : "");
    Editable typed = binding.passwordInput.getText();
    String text = typed != null ? typed.toString() : "";
    // The field is only overwritten when its text differs from the state's value, and the cursor
    // is moved to the end so further typing appends.
    if (Objects.equals(state.getPassword(), state.getSsid()) && !Objects.equals(state.getSsid(), text)) {
      binding.passwordInput.setText(state.getSsid());
      binding.passwordInput.setSelection(state.getSsid().length());
    }
    // Any earlier snackbar and the progress overlay are cleared on every render, so a stale error
    // never stays up after the state changes.
    if (snackbar != null) {
      snackbar.dismiss();
    }
    overlayManager.hideOverlay();
    // The red indefinite snackbar appears only with a known network, an UNKNOWN_SSID pairing state
    // and a nonzero retry count; a retry count of 0 shows nothing.
    if (wifiInfo != null && state.getState() == PrinterWifiViewModel.PairingState.UNKNOWN_SSID
        && state.getRetryCount() != 0) {
      snackbar = Snackbar.make(binding.rootLayout, state.getRetryCount(), Snackbar.LENGTH_INDEFINITE);
      snackbar.setBackgroundTint(context.getResources().getColor(R.color.redSurface, null));
      snackbar.setTextColor(context.getResources().getColor(R.color.colorOnRedSurface, null));
      snackbar.setAction(R.string.button_dismiss, new SnackbarDismissClickListener(this, 1));
      snackbar.show();
    }
  }

  private void onWifiSwitchClicked() {
    router.logVersionedEvent("printer_pair_wifi_switch_clicked", ImmutableMap.of(
        "pair_type", view.getConnectionType(), "device_model", Objects.requireNonNull(view.printerModel).getModelName()));
    // The connection state is reset before leaving for settings, so the screen starts fresh when
    // onResumed() pushes the new network.
    view.resetConnectionState();
    context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
  }

  /**
   * Caches the password for the network, then goes on: the Bluetooth flow to Bluetooth setup, below
   * Android 10 straight to pairing, else to the screen that joins the printer's hotspot.
   */
  private void onNextClicked() {
    PrinterWifiViewModel.ConnectionUiState state = view.state.getValue();
    // Without a state or a connected network there is nothing to cache or pair with, so the click
    // is ignored.
    if (state == null || state.getWifiInfo() == null) {
      return;
    }
    WifiInfo info = state.getWifiInfo();
    String ssid = WifiSupportUtils.getSsid(info);
    // A null key means no cache entry is written, but navigation still goes on.
    String key = instructionsPresenter.cacheKey(ssid);
    if (key != null) {
      try {
        if (instructionsPresenter.preferences != null) {
          instructionsPresenter.preferences.edit().putString(key, state.getPassword()).apply();
        }
      } catch (Exception e) {
        Timber.tag("WifiInfoCache");
        Timber.e(e, "Unable to encrypt data in this device. Disabling password caching.");
        // After one failed write the preferences are dropped, so the check above skips caching on
        // every later click of this presenter.
        instructionsPresenter.preferences = null;
      }
    }
    printerRepository.trackEvents("printer_pair_start_pairing", ImmutableMap.of(
        "pair_type", view.getConnectionType(),
        "device_model", Objects.requireNonNull(view.printerModel).getModelName(),
        "trace_id", printerRepository.getTraceId()));
    // The QR text is the state's serialNumber attribute, which getPrinterName reads.
    if (view.isBluetooth) {
      // The Bluetooth branch passes the raw getSSID() value and an empty last argument, while the
      // pre-Android 10 branch passes the WifiSupportUtils.getSsid value.
      navigator.navigate(new OneClickWifiSelectedToBluetoothAction(state.getPrinterModel(),
          state.getFacilityId(), state.getPrinterName(), info.getSSID(), state.getPassword(), ""));
    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      // For example, on API 28 without Bluetooth this branch runs, since 28 is below Q (29), and
      // it also carries the view model's isBluetoothToWifi flag.
      navigator.navigate(new ToRalteDexFragmentAction(state.getPrinterModel(), state.getFacilityId(),
          state.getPrinterName(), ssid, state.getPassword(), view.isBluetoothToWifi));
    } else {
      navigator.navigate(new OneClickWifiSelectedToManualSelectAction(state.getPrinterModel(),
          state.getFacilityId(), state.getPrinterName(), info.getSSID(), state.getPassword()));
    }
  }

  private void showDialog(Dialog value) {
    // Dismissing the old dialog before swapping the field keeps it from staying open with no
    // reference left to close it.
    if (dialog != null) {
      dialog.dismiss();
    }
    dialog = value;
    value.show();
  }

  /**
   * The tutorial's pages for the model's instructions, in order: power on the printer, set it up,
   * join its Wi-Fi, each playing that instruction's clip (the sheet's pages are
   * PrinterInstructionItems, the model lists clips).
   */
  public static List<PrinterInstructionItem> tutorialSteps(List<CloudPrinterModel.Instruction> instructions) {
    List<PrinterInstructionItem> steps = new ArrayList<>();
    // The kind of page is chosen only by position: with four instructions the pages are power-on,
    // setup, connect, connect; an empty list gives no pages.
    for (int i = 0; i < instructions.size(); i++) {
      int clip = instructions.get(i).rawResId();
      steps.add(i == 0 ? WifiPowerOnPrinterInstructionItemFactory.create(clip)
          : i == 1 ? WifiSetupPrinterInstructionItemFactory.create(clip) : WifiConnectInstructionItemFactory.create(clip));
    }
    return steps;
  }
}
