/*
 * Routes a click from the one-click Wi-Fi selected screen to one of two presenter actions chosen
 * by the action code given at construction.
 */
package app.dialog2;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarDismissClickListener implements View.OnClickListener {
    public final int action;
    public final OneClickWifiSelectedPresenter presenter;

    public SnackbarDismissClickListener(OneClickWifiSelectedPresenter oneClickWifiSelectedPresenter, int i) {
        this.action = i;
        this.presenter = oneClickWifiSelectedPresenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only action 0 navigates up; every other value, not just 1, dismisses the presenter's
        // snackbar.
        switch (this.action) {
            case 0:
                OneClickWifiSelectedPresenter presenter = this.presenter;

                presenter.navigator.router.navigateUp();
                return;
            default:
                OneClickWifiSelectedPresenter selectedPresenter = this.presenter;

                BaseTransientBottomBar baseTransientBottomBar = selectedPresenter.snackbar;
                // The snackbar may not exist, so a click with none showing does nothing.
                if (baseTransientBottomBar != null) {
                    baseTransientBottomBar.dismiss();
                }
                return;
        }
    }
}
