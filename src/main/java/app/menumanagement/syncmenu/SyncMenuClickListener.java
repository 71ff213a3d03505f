package app.menumanagement.syncmenu;

import android.view.View;
import com.zaldavan.otter.mobile.screen.menumanagement.syncmenu.SyncMenuInfoPresenter;

/**
 * The sync screen's toolbar navigation click: goes back through the presenter's navigator (as the
 * tree's other toolbar listeners do). The clicked view is ignored.
 */
public final class SyncMenuClickListener implements View.OnClickListener {
  public final SyncMenuInfoPresenter presenter;

  public SyncMenuClickListener(SyncMenuInfoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    presenter.navigator.dispatchBack();
  }
}
