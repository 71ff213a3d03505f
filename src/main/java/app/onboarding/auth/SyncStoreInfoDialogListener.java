/*
 * Handles a dialog button press by navigating to the home action through the presenter's
 * navigator, then dismissing the dialog.
 */
package app.onboarding.auth;

import android.content.DialogInterface;

import androidx.navigation.ActionOnlyNavDirections;

import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo.SyncStoreInfoPresenter;

import app.inject.NavDirections;

public final class SyncStoreInfoDialogListener implements android.content.DialogInterface.OnClickListener {
  public final SyncStoreInfoPresenter presenter;

  public SyncStoreInfoDialogListener(SyncStoreInfoPresenter syncStoreInfoPresenter) {
    this.presenter = syncStoreInfoPresenter;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // The button index is ignored, so every button wired to this listener leads home. Navigation
    // is requested before the dialog is dismissed.
    ScreenPresenter screenPresenter = this.presenter;
    ActionOnlyNavDirections directions = NavDirections.actionHome();
    screenPresenter.navigator.navigate(directions);
    dialogInterface.dismiss();
  }
}
