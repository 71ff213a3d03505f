/*
 * Keeps the collaborators the menu management screen uses: config store, analytics, progress
 * overlay, store repository and organization repository. As a lifecycle observer, it dismisses any
 * open snackbar when its owner is destroyed. A static helper shows a cancelable message dialog
 * with a single "got it" button.
 */
package com.zaldavan.otter.mobile.screen.menumanagement;

import app.analytics.setup.AnalyticsTracker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager;
import com.google.android.material.snackbar.Snackbar;
import com.valrerio.otter_merchant.R;

import belnovel.ConfigStore;

import app.dialog2.DismissDialogListener;

import organization2.OrganizationRepository;

import app.facility.VasStoreRepository;

public class MenuManagementPresenter implements DefaultLifecycleObserver {

  public final AnalyticsTracker analytics;

  public final OrganizationRepository facilityRepository;

  public final ConfigStore sessionManager;

  public final VasStoreRepository state;

  public final CircularProgressOverlayManager overlay;

  /**
   * May be null; onDestroy dismisses it and resets it to null.
   */
  public Snackbar snackbar;

  public MenuManagementPresenter(
          ConfigStore sessionManager,
          AnalyticsTracker analytics,
          CircularProgressOverlayManager overlay,
          VasStoreRepository state,
          OrganizationRepository facilityRepository) {
    this.state = state;
    this.facilityRepository = facilityRepository;
    this.analytics = analytics;
    this.sessionManager = sessionManager;
    this.overlay = overlay;
  }

  /**
   * Static, so it needs only a Context; the dialog closes on the button, on back or on a touch
   * outside it.
   */
  public static void showDialog(Context context, String message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder
            .setCancelable(true)
            .setMessage(message)
            .setPositiveButton(R.string.button_got_it, new DismissDialogListener(2));
    Dialog dialog = builder.create();
    dialog.setCanceledOnTouchOutside(true);
    dialog.show();
  }

  @Override
  public final void onDestroy(LifecycleOwner owner) {
    // Nulling after dismiss drops the view reference, and a second onDestroy call skips the
    // dismiss.
    if (snackbar != null) {
      snackbar.dismiss();
      snackbar = null;
    }
  }
}
