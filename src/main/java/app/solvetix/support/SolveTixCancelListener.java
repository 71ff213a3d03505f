/*
 * A click handler that moves up one screen through the presenter's router. The clicked view is
 * ignored.
 */
package app.solvetix.support;

import android.view.View;

import com.zaldavan.otter.mobile.screen.solvetix.SolveTixPresenter;

public final class SolveTixCancelListener implements View.OnClickListener {
  public final SolveTixPresenter presenter;

  public SolveTixCancelListener(SolveTixPresenter solveTixPresenter) {
    this.presenter = solveTixPresenter;
  }

  @Override
  public final void onClick(View view) {
    this.presenter.navigator.router.navigateUp();
  }
}
