package presenter;

import autodispose2.ObservableSubscribeProxy;

import binding.DividersBinding;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.dividers.UiDividersFragment;

import consumer.SwitchConsumer;

import view2.ViewClicksKt;

/**
 * Presenter for CSDS divider components.
 */
public final class DividersPresenter extends ScreenPresenter<UiDividersModel, DividersBinding> {

  public DividersPresenter(UiDividersFragment fragment) {
    super(fragment);
  }

  @Override
  public final void present(UiDividersModel model, DividersBinding ui, AutoDisposeScope scope) {
    // Clicks on the root view are throttled and passed through the scope before subscribing.
    ObservableSubscribeProxy clicks =
        (ObservableSubscribeProxy) scope.observableScope().c(ViewClicksKt.throttledClicks(ui.view));

    // Every click is handed to the same SwitchConsumer together with the binding.
    clicks.subscribe(new SwitchConsumer(15, ui));
  }
}
