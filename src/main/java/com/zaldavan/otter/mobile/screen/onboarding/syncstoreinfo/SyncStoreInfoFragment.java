/*
 * Inflates the sync store info layout and checks that the animation view and both text views exist
 * before returning a binding over the root layout. A missing view raises NullPointerException
 * naming its resource.
 */
package com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.ToolbarBinding;
import app.onboarding.auth.SyncStoreInfoBaseFragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valrerio.otter_merchant.R;

public class SyncStoreInfoFragment extends SyncStoreInfoBaseFragment {
  /*
   * The factory returns the implementation of a {@link ViewBinding} which simply contains the root {@link View}.
   */
  @Override
  public final ViewBinding createBinding(
      LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
    View inflated = layoutInflater.inflate(R.layout.fragment_sync_store_info, viewGroup, false);
    // Checks run in the order animation, primary, secondary, and id is advanced before each one,
    // so the message names the first missing view; for example, it names R.id.text_view_primary
    // when only the animation is found.
    int id = R.id.lottie_animation;
    if ((LottieAnimationView) ViewBindings.findChildViewById(inflated, R.id.lottie_animation) != null) {
      id = R.id.text_view_primary;
      if ((TextView) ViewBindings.findChildViewById(inflated, R.id.text_view_primary) != null) {
        id = R.id.text_view_secondary;
        if ((TextView) ViewBindings.findChildViewById(inflated, R.id.text_view_secondary) != null) {
          // The views that were found are not kept; only the root is passed on.
          return new ToolbarBinding((ConstraintLayout) inflated);
        }
      }
    }
    String resourceName = inflated.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
