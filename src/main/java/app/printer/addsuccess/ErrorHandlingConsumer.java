/*
 * Receives the results of two presenter subscriptions and reacts by kind, hiding the presenter's
 * progress overlay first in both cases. Kind 0 takes an ad component and binds its renderer onto
 * the first button, with a banner controller built from the presenter's navigator. Any other kind
 * takes a Throwable and shows a red, indefinite test-print error snackbar with a dismiss action.
 */
package app.printer.addsuccess;

import android.content.Context;

import ads.AdRepository;


import com.google.android.material.snackbar.Snackbar;
import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.functions.Consumer;

import ui.binding.ButtonPairBinding;

public final class ErrorHandlingConsumer implements Consumer {
  public final int kind;

  public final PrinterAddSuccessPresenter presenter;

  public final ButtonPairBinding data;

  public ErrorHandlingConsumer(PrinterAddSuccessPresenter presenter,
      ButtonPairBinding data, int kind) {
    super();
    this.kind = kind;
    this.presenter = presenter;
    this.data = data;
  }

  @Override
  public final void accept(Object event) {
    ButtonPairBinding data = this.data;
    PrinterAddSuccessPresenter presenter = this.presenter;
    switch (kind) {
      case 0:
        {
          // The cast assumes kind 0 is only subscribed to the ad stream; any other event type
          // throws ClassCastException.
          AdRepository.AdComponent it = (AdRepository.AdComponent) event;
          presenter.overlay.hideOverlay();
          it.getRenderer().bindButton(data.firstButton, it.createBannerController(presenter.navigator));
          return;
        }
      default:
        {
          Throwable it = (Throwable) event;
          presenter.overlay.hideOverlay();
          // It stays until dismissed. It is stored on the presenter so onTearDown can dismiss it.
          Snackbar snackbar = presenter.snackbar = Snackbar.make(data.rootView, R.string.text_test_print_error, Snackbar.LENGTH_INDEFINITE);
          Context context = presenter.context;
          snackbar.setBackgroundTint(context.getResources().getColor(R.color.redSurface, null));
          presenter.snackbar.setTextColor(context.getResources().getColor(R.color.colorOnRedSurface, null));
          // The click handler reads presenter.snackbar at click time, so it dismisses whichever
          // snackbar the presenter holds then, and does nothing if that is null.
          presenter.snackbar.setAction(R.string.button_dismiss, view -> {
            if (presenter.snackbar != null) presenter.snackbar.dismiss();
          });
          presenter.snackbar.show();
          return;
        }
    }
  }
}
