/*
 * Shows a full-screen progress overlay with a status message on top of a ConstraintLayout,
 * inflating it once and reusing it afterwards. On the first call, show inflates the layout and
 * checks each required child view. It then builds the binding, adds the root at match-parent size
 * and registers this manager as a lifecycle observer; later calls only make the root visible again
 * and update the text. hide makes the root gone, and onDestroy clears the binding so the next show
 * inflates a new overlay.
 */
package com.zaldavan.otter.mobile.feature.ordermanagernative.overlay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrerio.otter_merchant.R;

import app.ui.binding2.CircularProgressOverlayBinding;

public class CircularProgressOverlayManager implements DefaultLifecycleObserver {
  /**
   * Null until the first successful show and again after the owner is destroyed; show and hide
   * both branch on it.
   */
  public CircularProgressOverlayBinding binding = null;

  public final void hide() {
    if (binding != null) {
      binding.getRoot().setVisibility(View.GONE);
      binding.getRoot().setOnTouchListener(null);
    }
  }

  public final void show(ConstraintLayout activityArea, LifecycleOwner owner, @StringRes int status) {
    if (binding == null) {
      View circularProgressOverlay =
          LayoutInflater.from(activityArea.getContext())
              .inflate(R.layout.circular_progress_overlay, null);
      // id holds the view currently being looked up and advances after each successful lookup, so
      // the exception names the first missing view; for example, if the status view is absent, id
      // is R.id.status when the check fails.
      int id = R.id.progress_card;
      if ((MaterialCardView) ViewBindings.findChildViewById(circularProgressOverlay, R.id.progress_card)
          != null) {
        id = R.id.progress_indicator;
        CircularProgressIndicator progressIndicator =
            (CircularProgressIndicator)
                ViewBindings.findChildViewById(circularProgressOverlay, R.id.progress_indicator);
        if (progressIndicator != null) {
          id = R.id.status;
          TextView statusView =
              (TextView) ViewBindings.findChildViewById(circularProgressOverlay, R.id.status);
          if (statusView != null) {
            id = R.id.success_indicator;
            ImageView successIndicator =
                (ImageView)
                    ViewBindings.findChildViewById(circularProgressOverlay, R.id.success_indicator);
            if (successIndicator != null) {
              // Assumes the inflated layout's root is a FrameLayout.
              FrameLayout root = (FrameLayout) circularProgressOverlay;
              binding =
                  new CircularProgressOverlayBinding(
                      root, progressIndicator, statusView, successIndicator, 1);
              activityArea.addView(
                  root,
                  new ViewGroup.LayoutParams(
                      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
              // Drops the binding again when the owner is destroyed.
              owner.getLifecycle().addObserver(this);
              binding.progressIndicator.setVisibility(View.VISIBLE);
              binding.status.setText(status);
              return;
            }
          }
        }
      }
      String message =
          "Missing required view with ID: "
              .concat(circularProgressOverlay.getResources().getResourceName(id));
      // Reached only when one of the four child lookups returns null.
      throw new NullPointerException(message);
    }

    // Reuse path: the root is shown again and the indicator's visibility and the text change.
    binding.getRoot().setVisibility(View.VISIBLE);
    binding.progressIndicator.setVisibility(View.VISIBLE);
    binding.status.setText(status);
  }

  @Override
  public final void onDestroy(LifecycleOwner owner) {
    // Once cleared, the next show call inflates and adds another overlay instead of reusing the
    // earlier root.
    this.binding = null;
  }
}
