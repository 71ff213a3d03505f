/*
 * Wires click handling onto the loading buttons of a buttons screen. present walks the list
 * container's children and, for each enabled MaterialLoadingButton, subscribes to its throttled
 * clicks under the screen's auto-dispose scope.
 */
package buttons;

import android.view.View;

import autodispose2.ObservableSubscribeProxy;

import app.binding.RelativeListBinding;


import view2.ViewClicksKt;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.internal.android.csds.MaterialLoadingButton;
import com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.buttons.UiButtonsFragment;

import io.reactivex.rxjava3.core.Observable;

import androidx.viewbinding.ViewBinding;

public final class UiButtonsPresenter extends ScreenPresenter {
  public UiButtonsPresenter(UiButtonsFragment fragment) {
    super(fragment);
  }

  @Override public final void present(
      LifecycleViewModel screen,
      ViewBinding binding,
      AutoDisposeScope scope) {
    RelativeListBinding ui = (RelativeListBinding) binding;

    // Only direct children are visited, so a button nested inside another layout gets no handler.
    for (int i = 0; i < ui.listContainer.getChildCount(); i++) {
      View childAt = ui.listContainer.getChildAt(i);

      if (childAt instanceof MaterialLoadingButton) {
        // Enablement is checked once, when present runs, so a button that is disabled now gets no
        // handler even if it is enabled later.
        if (childAt.isEnabled()) {
          Observable clicks = ViewClicksKt.throttledClicks(childAt);
          // Applying the scope's transformer ties the subscription to that scope, so clicks stop
          // being handled once the scope ends.
          ObservableSubscribeProxy proxy = (ObservableSubscribeProxy) scope.observableScope().apply(clicks);
          // DispatchingConsumer's kind 7 (an R8 group of lambdas), inlined: a click on a loading
          // button restores its saved icon gravity, icon and text and drops the width bounds; a
          // click on any other starts its loading.
          proxy.subscribe(click -> {
            MaterialLoadingButton button = (MaterialLoadingButton) childAt;
            if (button.loading) {
              button.setIconGravity(button.savedIconGravity);
              button.setIcon(button.savedIcon);
              button.setText(button.savedText);
              // Integer.MAX_VALUE and zero remove the width limits, so the button can size itself
              // to its restored content.
              button.setMaxWidth(Integer.MAX_VALUE);
              button.setMinWidth(0);
              button.loading = false;
            } else {
              button.showLoading();
            }
          });
        }
      }
    }
  }
}
