/*
 * Drives the printer add-success screen. present wires the buttons to handlers and decides whether
 * to show template selection and an ad. Each click stream is throttled and subscribed through the
 * AutoDisposeScope, so subscriptions end with the screen. The first button and the template button
 * both go to StatusConsumer, which navigates to the injected store destination. The second button
 * goes to a SubscriptionHandler that receives the binding, scope and args. The snackbar field is
 * set by ErrorHandlingConsumer's error branch and dismissed here on teardown.
 */
package app.printer.addsuccess;

import android.view.View;

import ads.AdRepository;

import app.imageload.ArgumentChecks;
import app.network.UnifiedApiClient;
import app.printer.bind.ScreenEventConsumer;

import autodispose2.ObservableSubscribeProxy;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.zaldavan.otter.mobile.feature.printer.overlay.CircularProgressOverlayManager;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_add_success.PrinterAddSuccessFragment;
import com.google.android.material.snackbar.Snackbar;

import events.Signal;

import no.PrinterFeatureFlag;

import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;
import java.util.Optional;

import nav.Destination;

import peltedor.SubscriptionHandler;

import belnovel.ConfigStore;

import ui.binding.ButtonPairBinding;

import view2.ViewClicksKt;

public final class PrinterAddSuccessPresenter
    extends ScreenPresenter<PrinterAddSuccessFragment, PrinterAddSuccessState, ButtonPairBinding> {

  public final UnifiedApiClient model;
  public final CircularProgressOverlayManager overlay;
  public final Destination store;
  public final Optional<AdRepository> queueInfo;
  public final ConfigStore permissions;
  /**
   * Stays null unless ErrorHandlingConsumer's error branch has shown a snackbar.
   */
  public Snackbar snackbar = null;

  public PrinterAddSuccessPresenter(PrinterAddSuccessFragment fragment,
                             UnifiedApiClient model,
                             CircularProgressOverlayManager overlay,
                             Destination store,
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

    // present relies on state.args being filled by PrinterAddSuccessState.bindArguments, which
    // happens only for non-null arguments with systemRestored true.
    ArgumentChecks.checkNotNull(state.args, "Arguments is not preloaded.");

    final PrinterAddSuccessFragmentArgs args = state.args;

    final Observable<Signal> firstClicks = ViewClicksKt.throttledClicks(buttonsBinding.firstButton);
    ((ObservableSubscribeProxy) scope.observableScope().apply(firstClicks))
            .subscribe(new StatusConsumer(this, 0));

    final Observable<Signal> secondClicks = ViewClicksKt.throttledClicks(buttonsBinding.secondButton);
    ((ObservableSubscribeProxy) scope.observableScope().apply(secondClicks))
            .subscribe(new SubscriptionHandler(this, buttonsBinding, scope, args, 2));

    // Template selection button, shown only when its feature flag is on
    final View btnSelectTemplate = buttonsBinding.container;
    if (permissions.getBoolean(PrinterFeatureFlag.ENABLE_TEMPLATE_SELECTION)) {
      btnSelectTemplate.setVisibility(View.VISIBLE);
      final Observable<Signal> thirdClicks = ViewClicksKt.throttledClicks(btnSelectTemplate);
      ((ObservableSubscribeProxy) scope.observableScope().apply(thirdClicks))
              .subscribe(new StatusConsumer(this, 1));
    } else {
      btnSelectTemplate.setVisibility(View.GONE);
    }

    // The ad is skipped for the XPRINTER_LH60LC model. For any other model, including the empty
    // default, a present AdRepository is passed to ScreenEventConsumer with code 6.
    if (!Objects.equals(args.getPrinterModel(), CloudPrinterModel.XPRINTER_LH60LC.getModelName())) {
      queueInfo.ifPresent(new ScreenEventConsumer(6, this, buttonsBinding, scope));
    }
  }

  @Override
  public final void onTearDown() {
    // The null check covers screens where no error snackbar was ever shown.
    if (snackbar != null)
      snackbar.dismiss();
  }

}
