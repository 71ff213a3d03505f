/*
 * Builds the view binding for the onboarding success screen from its layout. Each required child
 * view is looked up in a fixed order: toolbar, list, primary button, then the two text views. The
 * first lookup that finds nothing stops the chain and makes the method throw with that view's
 * resource name. When all five are found, the binding keeps the root, the list and the button.
 */
package com.zaldavan.otter.mobile.screen.onboarding.onboardsucceed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.valrerio.otter_merchant.R;

import app.ui.binding2.FragmentLinkOfoSucceedBinding;
import onboardsucceed.OnboardSucceedBaseFragment;

public class OnboardSucceedFragment extends OnboardSucceedBaseFragment {
  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    // Passing false leaves attaching the root to the container to the fragment framework.
    View root = inflater.inflate(R.layout.fragment_link_ofo_succeed, container, false);
    // The id variable is updated before each lookup, so after a failed lookup it still names the
    // view that was not found.
    int id = R.id.app_bar;
    MaterialToolbar toolBar = ViewBindings.findChildViewById(root, id);
    if (toolBar != null) {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(root, id);
      if (list != null) {
        id = R.id.primary_button;
        Button button = ViewBindings.findChildViewById(root, id);
        if (button != null) {
          id = R.id.text_view_primary;
          TextView textViewPrimary = ViewBindings.findChildViewById(root, id);
          if (textViewPrimary != null) {
            id = R.id.text_view_secondary;
            TextView textViewSecondary = ViewBindings.findChildViewById(root, id);
            if (textViewSecondary != null) {
              // The toolbar and both text views must be present, but only the root, list and
              // button are stored in the binding.
              return new FragmentLinkOfoSucceedBinding((ConstraintLayout) root, list, button);
            }
          }
        }
      }
    }
    // Example: if the list lookup returns null, id is still R.id.list, so the message names the
    // list view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
