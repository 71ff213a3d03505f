/*
 * Drives the Wi-Fi pairing check screen. It starts one scan as soon as the screen is presented,
 * lets the user retry through a throttled button, and turns each Boolean result into either
 * navigation onward or a failure view. Both result streams are tied to the AutoDispose scope given
 * to present, and both end in ResultConsumer, which calls showResult.
 */
package printer.wifi.pairing;

import android.view.View;

import app.analytics.AnalyticsTracker;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.SingleSubscribeProxy;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.checking.RalteDexCheckingFragment;
import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import ui.binding.ToolbarAnimationBinding;
import view2.ViewClicksKt;
import java.util.Objects;

public final class RalteDexCheckingPresenter
  extends ScreenPresenter<com.zaldavan.internal.android.arch.ViewBindingFragment<ToolbarAnimationBinding>, RalteDexCheckingState, ToolbarAnimationBinding> {
  public final AnalyticsTracker analytics;

  public RalteDexCheckingPresenter(RalteDexCheckingFragment screen, AnalyticsTracker analytics) {
    super(screen);
    this.analytics = analytics;
  }

  @Override
  public final void onTearDown() {
  }

  @Override
  public final void present(RalteDexCheckingState viewModel, ToolbarAnimationBinding view, AutoDisposeScope scope) {
    View.OnClickListener onNavigationClick = v -> navigator.dispatchBack();
    view.toolbar.setNavigationOnClickListener(onNavigationClick);

    // Every click on the button produces a fresh check result.
    Observable<kotlin.Unit> buttonClicks = ViewClicksKt.throttledClicks(view.button)
        .doOnNext(unit -> {
          // Back to the checking state: only the animation and the two texts stay on screen.
          view.secondText.setText(R.string.printer_wifi_pairing_checking_header);
          view.firstText.setVisibility(View.GONE);
          view.animationView.setVisibility(View.VISIBLE);
          view.thirdText.setText(R.string.printer_wifi_pairing_checking_secondary);
          // Hiding the button while a check runs stops another click from starting a second scan
          // until a failure shows the button again.
          view.button.setVisibility(View.GONE);
          view.imageView.setVisibility(View.GONE);
        });
    // flatMapSingle runs a new scan for each click that gets through. Scan failures arrive as
    // false because of the scan's own fallback, so they do not end this stream.
    var clickResults = new ObservableFlatMapSingle<>(buttonClicks, unit -> viewModel.scanForPairingWifi(), false);
    ((ObservableSubscribeProxy) scope.observableScope().apply(clickResults))
        .subscribe(new ResultConsumer(this, view, viewModel, 0));

    // The first scan starts at once, with no click needed; its result takes the same showResult
    // path as a retry.
    SingleOnErrorReturn scanResult = viewModel.scanForPairingWifi();
    ((SingleSubscribeProxy) scope.singleScope().apply(scanResult))
        .subscribe(new ResultConsumer(this, view, viewModel, 1));
  }

  public final void showResult(ToolbarAnimationBinding view, RalteDexCheckingState viewModel, boolean result) {
    Objects.requireNonNull(viewModel.args, "Arguments is not preloaded.");
    var args = viewModel.args;
    var printerModel = args.getPrinterModel();
    var resultStatus = result ? "success" : "failure";
    // For example, a successful check logs printer_wifi_checking with result success and the
    // model's name as device_model.
    var viewProps = com.google.common.collect.ImmutableMap.of("result", resultStatus, "device_model", printerModel.getModelName());
    analytics.logVersionedEvent("printer_wifi_checking", viewProps);
    if (result) {
      // On success, the printer name is passed as the action's qr_text argument.
      var directions = new OneClickWifiSelectedAction(
        args.getPrinterModel(), args.getFacilityId(), args.getPrinterName());
      navigator.navigate(directions);
    } else {
      // On failure, the animation is swapped for the model's own Wi-Fi instruction image and text,
      // and the button comes back for a retry.
      view.secondText.setText(R.string.printer_wifi_pairing_checking_failed_header);
      view.firstText.setVisibility(View.VISIBLE);
      view.animationView.setVisibility(View.GONE);

      view.imageView.setVisibility(View.VISIBLE);
      view.imageView.setImageResource(printerModel.getOpenWifiInstructionImageRes());

      view.thirdText.setText(printerModel.getOpenWifiInstructionTextRes());

      view.button.setVisibility(View.VISIBLE);
    }
  }
}
