/*
 * Builds the payment status screen's view binding. It inflates the layout, then looks up six
 * required child views in a fixed order. If every lookup succeeds, it wraps them with the root in
 * an OrderPaymentStatusBinding; otherwise it throws, naming the first missing view. Injection and
 * context handling come from HiltFragmentBase.
 */
package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrerio.otter_merchant.R;

import databinding.OrderPaymentStatusBinding;

public class OrderPaymentStatusFragment extends HiltFragmentBase {
  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the root comes back unattached to parent.
    View rootView = inflater.inflate(R.layout.fragment_order_payment_status, parent, false);
    // Tracks the view that is looked up, to name it if it is missing.
    int id = R.id.group;
    Group group = (Group) ViewBindings.findChildViewById(rootView, R.id.group);
    if (group != null) {
      // The cast assumes the layout's root is a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottie_animation);
      if (lottieAnimation != null) {
        // id is updated before each lookup so the error below names the view that failed. For
        // example, a missing primary_button leaves id at R.id.primary_button.
        id = R.id.primary_button;
        Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, R.id.primary_button);
        if (primaryButton != null) {
          id = R.id.progress_indicator;
          CircularProgressIndicator progressIndicator =
              (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.progress_indicator);
          if (progressIndicator != null) {
            id = R.id.text_primary;
            TextView textPrimary = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_primary);
            if (textPrimary != null) {
              id = R.id.text_secondary;
              TextView textSecondary = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_secondary);
              if (textSecondary != null) {
                // The same views under the names the presenter and its renderer read.
                return new OrderPaymentStatusBinding(
                    layout, lottieAnimation, primaryButton, group, progressIndicator, textSecondary, textPrimary);
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; id then holds that view's resource id.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
