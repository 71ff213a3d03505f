/*
 * Presents the card reader add error screen. It replaces the error text for one specific reader
 * error. On each throttled Done click it navigates to the NavDirections the factory supplied, with
 * the click subscription bound to the given scope's lifetime.
 */
package printer.screen.cardreader;

import autodispose2.ObservableSubscribeProxy;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_add_error.CardReaderAddErrorFragment;
import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery.CardReaderDiscoveryError;
import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import io.reactivex.rxjava3.core.Observable;

import androidx.viewbinding.ViewBinding;

import ui.binding.CardReaderAddErrorBinding;

import view2.ViewClicksKt;

/* Presenter for the Card Reader add error screen */
public final class CardReaderAddErrorPresenter extends ScreenPresenter<CardReaderAddErrorFragment, CardReaderAddErrorViewState, ViewBinding> {

  /**
   * Where Done leads; supplied by CardReaderAddErrorPresenterFactory from its component.
   */
  public final NavDirections viewArgs;

  public CardReaderAddErrorPresenter(CardReaderAddErrorFragment fragment, NavDirections viewArgs) {
    super(fragment);
    this.viewArgs = viewArgs;
  }

  @Override
  public void presentLegacy(
      CardReaderAddErrorFragment fragment,
      CardReaderAddErrorViewState viewState,
      ViewBinding binding,
      AutoDisposeScope scope) {
    // The binding must be a CardReaderAddErrorBinding or the cast throws.
    CardReaderAddErrorBinding viewBinding = (CardReaderAddErrorBinding) binding;
    // Requires fragment arguments holding reader_error. Any error other than the
    // connection-token-provider one keeps the layout's default message.
    if ((CardReaderDiscoveryError) fragment.getArguments().get("reader_error")
        == CardReaderDiscoveryError.CONNECTION_TOKEN_PROVIDER_ERROR) {
      viewBinding.errorMessage.setText(R.string.card_reader_stripe_token_error);
    }
    Observable doneClicked =
        ViewClicksKt.throttledClicks(viewBinding.doneButton);
    // Done goes on to the destination the factory handed in.
    ((ObservableSubscribeProxy) scope.observableScope().apply(doneClicked))
        .subscribe(click -> navigator.navigate(viewArgs));
  }
}
