/*
 * Handles the presenter's two click kinds with one listener type: action 0 navigates up, and any
 * other value dismisses the presenter's current snackbar if there is one.
 */
package app.dialog2;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class PresenterClickListener implements View.OnClickListener {
  public final int action;
  public final OneClickWifiPresenter presenter;

  public PresenterClickListener(OneClickWifiPresenter oneClickWifiPresenter, int action) {
    this.action = action;
    this.presenter = oneClickWifiPresenter;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    OneClickWifiPresenter oneClickWifiPresenter = this.presenter;
    switch (action) {
      case 0:
        oneClickWifiPresenter.navigator.router.navigateUp();
        return;
      default:
        // The field is read at click time, so this closes whichever snackbar was shown last.
        BaseTransientBottomBar snackbar = oneClickWifiPresenter.snackbar;
        if (snackbar != null) {
          snackbar.dismiss();
          return;
        }
        return;
    }
  }
}
