package presenter;

import autodispose2.ObservableSubscribeProxy;

import binding.EcdStorePerformance;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.dividers.UiDividersFragment;

import com.zaldavan.internal.android.csds.CSDSStateDivider;
import com.zaldavan.internal.android.csds.CSDSStateDivider.DividerState;
import com.valrerio.otter_merchant.R;

import view2.ViewClicksKt;

/**
 * Presenter for CSDS divider components.
 */
public final class DividersPresenter extends ScreenPresenter<UiDividersFragment, UiDividersModel, EcdStorePerformance> {

  public DividersPresenter(UiDividersFragment fragment) {
    super(fragment);
  }

  @Override
  public final void present(UiDividersModel model, EcdStorePerformance ui, AutoDisposeScope scope) {
    // Clicks on the change-status button are throttled and passed through the scope before subscribing.
    ObservableSubscribeProxy clicks =
        (ObservableSubscribeProxy) scope.<kotlin.Unit>observableScope().apply(ViewClicksKt.throttledClicks(ui.dividerChangeStatusButton));

    // Every click is handed to the same handler together with the binding: SwitchConsumer kind 15,
    // one branch of an R8 group of lambdas (DispatchingHandler's kind 15 in the tree), inlined.
    // The state moves on by enum ordinal, and ordinal 6 goes to DEFAULT.
    clicks.subscribe(click -> {
      CSDSStateDivider divider = ui.dividerSetState;
      switch (divider.getState().ordinal()) {
        case 0:
          divider.setState(DividerState.POP);
          ui.textViewDividerCurrentState.setText(R.string.csds_ui_demo_divider_status_pop);
          break;
        case 1:
          divider.setState(DividerState.RAISE);
          ui.textViewDividerCurrentState.setText(R.string.csds_ui_demo_divider_status_raise);
          break;
        case 2:
          divider.setState(DividerState.STRONG);
          ui.textViewDividerCurrentState.setText(R.string.csds_ui_demo_divider_status_strong);
          break;
        case 3:
          divider.setState(DividerState.EMPHASIS);
          ui.textViewDividerCurrentState.setText(R.string.csds_ui_demo_divider_status_emphasis);
          break;
        case 4:
          divider.setState(DividerState.INVERTED);
          ui.textViewDividerCurrentState.setText(R.string.csds_ui_demo_divider_status_inverted);
          break;
        case 5:
          divider.setState(DividerState.DISABLED);
          ui.textViewDividerCurrentState.setText(R.string.csds_ui_demo_divider_status_disabled);
          break;
        case 6:
          divider.setState(DividerState.DEFAULT);
          ui.textViewDividerCurrentState.setText(R.string.csds_ui_demo_divider_status_default);
          break;
      }
    });
  }
}
