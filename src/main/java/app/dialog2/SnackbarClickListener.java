/*
 * Handles clicks on a snackbar's action view for OneClickPairingPresenter, choosing what to do by
 * the action code fixed at construction: code 0 navigates up through the presenter's navigator,
 * and any other code calls into the presenter's current snackbar.
 */
package app.dialog2;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarClickListener implements View.OnClickListener {
    public final int action;
    public final OneClickPairingPresenter owner;

    public SnackbarClickListener(OneClickPairingPresenter oneClickPairingPresenter, int actionCode) {
        this.action = actionCode;
        this.owner = oneClickPairingPresenter;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OneClickPairingPresenter oneClickPairingPresenter = this.owner;
        // Action 0 navigates; any other action dismisses the snackbar.
        switch (action) {
            case 0:
                oneClickPairingPresenter.navigator.navigateUp();
                return;
            default:
                BaseTransientBottomBar baseTransientBottomBar = oneClickPairingPresenter.snackbar;
                // The snackbar is read from the presenter at click time; when it is null, the
                // click does nothing.
                if (baseTransientBottomBar != null) {
                    baseTransientBottomBar.b(3);
                    return;
                }
                return;
        }
    }
}
