/*
 * Builds the view binding for the onboarding support screen from its layout. Required child views
 * are looked up in order: close icon, service logo, primary button, primary text, then secondary
 * text. The first missing view stops the lookups and the method throws a NullPointerException
 * naming that view's resource. When all are found, the binding holds the root and the first four
 * views.
 */
package com.zaldavan.otter.mobile.screen.onboarding.onboardsupport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrerio.otter_merchant.R;

import app.ui.binding2.FragmentOnboardSupportBinding;
import onboardsupport.OnboardSupportBaseFragment;

public class OnboardSupportFragment extends OnboardSupportBaseFragment {
  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    // The root is not attached to the container here; the fragment framework attaches it later.
    View root = inflater.inflate(R.layout.fragment_onboard_support, container, false);
    // id always holds the ID currently being looked up, which lets the error at the end name the
    // missing view.
    int id = R.id.image_view_close;
    ImageView imageViewClose = ViewBindings.findChildViewById(root, id);
    if (imageViewClose != null) {
      id = R.id.image_view_service_logo;
      ImageView imageViewServiceLogo = ViewBindings.findChildViewById(root, id);
      if (imageViewServiceLogo != null) {
        id = R.id.primary_button;
        Button button = ViewBindings.findChildViewById(root, id);
        if (button != null) {
          id = R.id.text_view_primary;
          TextView textViewPrimary = ViewBindings.findChildViewById(root, id);
          if (textViewPrimary != null) {
            id = R.id.text_view_secondary;
            TextView textViewSecondary = ViewBindings.findChildViewById(root, id);
            if (textViewSecondary != null) {
              // The secondary text view must exist, but it is not stored in the binding.
              return new FragmentOnboardSupportBinding((ConstraintLayout) root, imageViewClose, imageViewServiceLogo, button, textViewPrimary);
            }
          }
        }
      }
    }
    // Example: if the service logo is missing, id is R.id.image_view_service_logo when this line
    // runs.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
