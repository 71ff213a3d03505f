/*
 * Drives the printer-added success screen. present wires clicks on the binding's buttons to
 * navigation and to a test print, shows a template-selection button only when its flag is on, and
 * may load an ad. Long work shows the shared progress overlay, and the result consumers hide it.
 * StatusConsumer navigates to the NavDirections held in store, while ErrorHandlingConsumer binds
 * ads or shows the error snackbar that onTearDown dismisses. Every subscription goes through the
 * AutoDisposeScope, so each ends with that scope.
 */
package app.printer.addsuccess;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrerio.otter_merchant.R;

import ads.AdRepository;

import com.google.common.base.Preconditions;
import app.network.UnifiedApiClient;
import adformat.AdType;

import autodispose2.ObservableSubscribeProxy;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.zaldavan.otter.mobile.feature.printer.overlay.CircularProgressOverlayManager;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_add_success.PrinterAddSuccessFragment;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;

import no.PrinterFeatureFlag;

import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;
import java.util.Optional;

import androidx.navigation.NavDirections;

import com.zaldavan.internal.android.network.models.print.PrintTestMessageRequest;

import belnovel.ConfigStore;

import ui.binding.ButtonPairBinding;

import view2.ViewClicksKt;

public final class PrinterAddSuccessPresenter
    extends ScreenPresenter<PrinterAddSuccessFragment, PrinterAddSuccessState, ButtonPairBinding> {

  public final UnifiedApiClient model;
  public final CircularProgressOverlayManager overlay;
  public final NavDirections store;
  public final Optional<AdRepository> queueInfo;
  public final ConfigStore permissions;
  /**
   * Set only when a test print fails, and replaced by each later failure; it stays null if no test
   * print has failed.
   */
  public Snackbar snackbar = null;

  public PrinterAddSuccessPresenter(PrinterAddSuccessFragment fragment,
                             UnifiedApiClient model,
                             CircularProgressOverlayManager overlay,
                             NavDirections store,
                             Optional<AdRepository> queue,
                             ConfigStore permissions) {
    super(fragment);
    this.model = model;
    this.overlay = overlay;
    this.store = store;
    this.queueInfo = queue;
    this.permissions = permissions;
  }

  @Override
  public final void present(PrinterAddSuccessState state,
                         ButtonPairBinding buttonsBinding,
                         AutoDisposeScope scope) {

    // A null args throws NullPointerException with this message before any click is wired.
    Preconditions.checkNotNull(state.args, "Arguments is not preloaded.");

    final PrinterAddSuccessFragmentArgs args = state.args;

    // A first-button click goes to StatusConsumer kind 0, which navigates to store.
    final Observable firstClicks = ViewClicksKt.throttledClicks(buttonsBinding.firstButton);
    ((ObservableSubscribeProxy) scope.observableScope().apply(firstClicks))
            .subscribe(new StatusConsumer(this, 0));

    // Each second-button click starts a new test print using the args captured here.
    final Observable secondClicks = ViewClicksKt.throttledClicks(buttonsBinding.secondButton);
    ((ObservableSubscribeProxy) scope.observableScope().apply(secondClicks))
            .subscribe(click -> testPrint(buttonsBinding, scope, args));

    // Template selection button, shown only when its feature flag is on
    final View btnSelectTemplate = buttonsBinding.container;
    // The flag is read once per present call. GONE removes the button from layout as well as
    // hiding it.
    if (permissions.getBoolean(PrinterFeatureFlag.ENABLE_TEMPLATE_SELECTION)) {
      btnSelectTemplate.setVisibility(View.VISIBLE);
      final Observable thirdClicks = ViewClicksKt.throttledClicks(btnSelectTemplate);
      ((ObservableSubscribeProxy) scope.observableScope().apply(thirdClicks))
              .subscribe(new StatusConsumer(this, 1));
    } else {
      btnSelectTemplate.setVisibility(View.GONE);
    }

    // No ad is requested for printer model XPRINTER_LH60LC. For any other model, including a null
    // one, the ad loads only if an AdRepository is present.
    if (!Objects.equals(args.getPrinterModel(), "XPRINTER_LH60LC")) {
      queueInfo.ifPresent(adRepository -> showAd(buttonsBinding, scope, adRepository));
    }
  }

  /**
   * A test print on the added printer's queue: the progress overlay shows while the server sends it;
   * a failure hides it and shows the test-print error (ErrorHandlingConsumer's Throwable kind).
   */
  public final void testPrint(ButtonPairBinding binding, AutoDisposeScope scope, PrinterAddSuccessFragmentArgs args) {
    // The overlay appears before the request is sent, so it covers the whole wait; both success
    // and failure hide it.
    overlay.showOverlay(binding.rootView, scope, R.string.generic_workflow_running);
    // The request's completion is mapped to Unit, which gives the success callback a value to
    // receive.
    io.reactivex.rxjava3.core.Single<Unit> sent = model.sendPrintTestMessage(new PrintTestMessageRequest(args.getQueueId()))
        .toSingleDefault(Unit.INSTANCE);
    ((autodispose2.SingleSubscribeProxy<Unit>) scope.<Unit>singleScope().apply(sent))
        .subscribe(done -> overlay.hideOverlay(), new ErrorHandlingConsumer(this, binding, 1));
  }

  /**
   * The printer-added ad: the connecting overlay shows before the ad request starts; the ad that
   * comes back is bound onto the first button (ErrorHandlingConsumer's ad kind).
   */
  public final void showAd(ButtonPairBinding binding, AutoDisposeScope scope, AdRepository adRepository) {
    ConstraintLayout root = binding.rootView;
    overlay.showOverlay(root, scope, R.string.text_connecting_status);
    // Only SUCCESS_NEXT_EVENT ads are requested. On error the overlay is hidden with no message,
    // unlike a failed test print.
    Observable ads = adRepository.getAds("otterappPrinterNext", null, com.google.common.collect.ImmutableList.of(AdType.SUCCESS_NEXT_EVENT));
    ((ObservableSubscribeProxy) scope.observableScope().apply(ads))
        .subscribe(new ErrorHandlingConsumer(this, binding, 0), error -> overlay.hideOverlay());
  }

  @Override
  public final void onTearDown() {
    // Only the most recent snackbar is dismissed here; null means no test print has failed.
    if (snackbar != null)
      snackbar.dismiss();
  }

}
