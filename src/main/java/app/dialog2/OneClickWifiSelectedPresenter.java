package app.dialog2;

import android.app.Dialog;
import android.content.IntentFilter;

import androidx.appcompat.widget.RelayObservables;

import app.analytics.AnalyticsTracker;
import app.callbacks2.DispatchingConsumer;
import app.dispatch.CleanupRunnable;
import app.feature.dispatch.ActionConsumer;
import app.print.cloud.DispatchConsumer;
import app.printer.entrance.SheetStateSupplier;
import app.printer8.PrinterPairTutorialSheet;
import app.raltedex.PrinterPairTrackRepository;

import autodispose2.ObservableSubscribeProxy;

import auth.UserAccountManager;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.DelegatingBackCallback;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.internal.android.arch.ViewLifecycleObserver;
import com.zaldavan.otter.mobile.feature.printer.overlay.CircularProgressOverlayManager;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.one_click.OneClickWifiSelectedFragment;
import com.zaldavan.otter.mobile.feature.printer.wifi.WifiStateBroadcastReceiver;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import peltedor.StateObserver;

import printer.wifi.WifiInfoCache;
import printer.wifi.WifiSupportUtils;

import belnovel.ConfigStore;

import com.jakewharton.rxrelay3.PublishRelay;

import ui.binding.WifiSelectedBinding;

import view2.ViewClicksKt;

import viewbinding.ScreenViewBinding;

import java.util.Objects;

/**
 * Wires the one-click Wi-Fi screen: Wi-Fi state broadcasts, view state rendering, button clicks,
 * password edits, dialogs and an optional pairing tutorial sheet.
 */
public final class OneClickWifiSelectedPresenter extends ScreenPresenter {

  public final AnalyticsTracker router;
  public final CircularProgressOverlayManager overlayManager;
  public final ConfigStore configStore;
  public final WifiInfoCache instructionsPresenter;
  public Snackbar snackbar = null;
  /**
   * Stays null until present() runs, so callbacks that can fire earlier, such as onResumed(), must
   * check it.
   */
  public OneClickWifiSelectedViewModel view = null;
  public Dialog dialog;
  public final PrinterPairTrackRepository printerRepository;
  /**
   * Events are handed to the consumer on the Android main thread, whatever thread emits them.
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
    instructionsPresenter = new WifiInfoCache(context, cssAccountManager);
    this.printerRepository = printerRepository;
  }

  @Override
  public final void onResumed() {
    // The connection may have changed while the screen was paused, so it is re-read on every
    // resume once a view model exists.
    if (view != null) {
      view.onWifiInfoChanged(WifiSupportUtils.getWifiInfo(context));
    }
  }

  @Override
  public final void present(
      LifecycleViewModel viewModel, ScreenViewBinding viewBinding, AutoDisposeScope scope) {

    view = (OneClickWifiSelectedViewModel) viewModel;
    WifiSelectedBinding binding = (WifiSelectedBinding) viewBinding;
    binding.toolbar.setNavigationOnClickListener(new SnackbarDismissClickListener(this, 0));
    binding.passwordInput.requestFocus();

    // The subject is subscribed before the receiver is registered, so broadcasts arriving right
    // after registration already have a subscriber. Disposing the scope runs the doFinally cleanup
    // with the receiver.
    WifiStateBroadcastReceiver wifiStateBroadcastReceiver =
        new WifiStateBroadcastReceiver(context);
    ((ObservableSubscribeProxy)
            (scope.observableScope())
                .apply(
                    (wifiStateBroadcastReceiver
                            .wifiStateSubject
                            .doFinally(new CleanupRunnable(18, wifiStateBroadcastReceiver)))))
        .subscribe(new ActionConsumer(4, view));

    // The action string is WifiManager.NETWORK_STATE_CHANGED_ACTION.
    wifiStateBroadcastReceiver.context
        .registerReceiver(
            wifiStateBroadcastReceiver,
            new IntentFilter("android.net.wifi.STATE_CHANGE"));

    // Seeds the view model with the current connection instead of waiting for the first broadcast.
    view.onWifiInfoChanged(WifiSupportUtils.getWifiInfo(context));
    view.viewStates.observe(scope, new StateObserver(this, view, binding, scope, 3));

    ((ObservableSubscribeProxy)
            (scope.observableScope())
                .apply(ViewClicksKt.throttledClicks(binding.connectButton)))
        .subscribe(new DispatchConsumer(10, this, view, context));

    binding.passwordInput.addTextChangedListener(
        new PrinterWifiPasswordTextWatcher(this, view));

    ((ObservableSubscribeProxy)
            (scope.observableScope())
                .apply(ViewClicksKt.throttledClicks(binding.secondaryButton)))
        .subscribe(new DispatchingConsumer(19, this, view));
    ((ObservableSubscribeProxy)
            (scope.observableScope())
                .apply(
                    dialogSubject
                        .observeOn(AndroidSchedulers.mainThread())))
        .subscribe(new ActionConsumer(5, this));

    // printerModel must be non-null when the tutorial is shown; requireNonNull throws here
    // otherwise.
    if (view.showTutorial) {
      var rootView = binding.rootLayout;
      var printerModel = view.printerModel;
      Objects.requireNonNull(printerModel);
      var instructions = printerModel.getInstructions();
      var tutorial = new PrinterPairTutorialSheet(
          context, rootView, instructions, this.router, view.getFacilityId());
      ((ObservableSubscribeProxy)
              (scope.observableScope())
                  .apply(
                      RelayObservables.asObservable(tutorial.onFinished, tutorial.onFinished)))
          .subscribe(new DismissDialogConsumer(tutorial, 0));
      ((ObservableSubscribeProxy)
              (scope.observableScope())
                  .apply(
                      RelayObservables.asObservable(tutorial.onSkipped, tutorial.onSkipped)))
          .subscribe(new DismissDialogConsumer(tutorial, 1));
      tutorial.show();
      // Back presses go through a callback that consults the tutorial sheet's state. It is
      // attached for each view lifecycle the fragment creates.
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
    // Either may be null if it was never shown.
    if (snackbar != null) {
      snackbar.dismiss();
    }
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}
