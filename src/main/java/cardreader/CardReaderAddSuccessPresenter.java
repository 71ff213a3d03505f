/*
 * Presents a screen whose single button navigates to a destination fixed at construction. Only
 * presentLegacy is overridden, and it binds the button's click stream to the screen's scope so the
 * subscription ends with that scope.
 */
package cardreader;

import autodispose2.ObservableSubscribeProxy;

import ui.binding.SingleButtonBinding;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_add_success.CardReaderAddSuccessFragment;

import androidx.navigation.NavDirections;

import io.reactivex.rxjava3.core.Observable;

import view2.ViewClicksKt;

public final class CardReaderAddSuccessPresenter extends ScreenPresenter {
  /**
   * The destination. It is distinct from the navigator inherited from ScreenPresenter, which
   * performs the navigation.
   */
  public final NavDirections navigator;

  public CardReaderAddSuccessPresenter(
      CardReaderAddSuccessFragment fragment, NavDirections navigator) {
    super(fragment);
    this.navigator = navigator;
  }

  @Override
  public final void presentLegacy(
      ViewBindingFragment screen,
      LifecycleViewModel viewModel,
      androidx.viewbinding.ViewBinding viewBinding,
      AutoDisposeScope autoDisposeScope) {
    // The binding must be a SingleButtonBinding, and clicks come from throttledClicks on its
    // button.
    Observable clicks = ViewClicksKt.throttledClicks(((SingleButtonBinding) viewBinding).button);

    // Each click goes on to the destination the component handed in.
    ((ObservableSubscribeProxy) autoDisposeScope.observableScope().apply(clicks))
        .subscribe(click -> super.navigator.navigate(this.navigator));
  }
}
