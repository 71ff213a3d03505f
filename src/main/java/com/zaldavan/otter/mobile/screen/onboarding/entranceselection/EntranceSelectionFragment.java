/*
 * Builds the view binding for the entrance-selection onboarding screen. It inflates the layout and
 * checks that the toolbar, the list and both text views exist. It then wraps the root, toolbar and
 * list in an EntranceSelectionBinding for the presenter, and any absent view stops creation with a
 * NullPointerException.
 */
package com.zaldavan.otter.mobile.screen.onboarding.entranceselection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.EntranceSelectionBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.valrerio.otter_merchant.R;

import entrance.BaseBindingFragment;

public class EntranceSelectionFragment extends BaseBindingFragment {

  @Override
  public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View view = layoutInflater.inflate(R.layout.fragment_onboarding_entrance_selection, viewGroup, false);
    // missingId is advanced just before each lookup, so on failure it names the first absent view.
    // For example, with the toolbar present but no list, the message ends with the resource name
    // of R.id.list.
    int missingId = R.id.app_bar;
    MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.app_bar);
    if (toolbar != null) {
      missingId = R.id.list;
      RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.list);
      if (list != null) {
        missingId = R.id.text_view_primary;
        // Both text views must exist, but they are not passed into the binding.
        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_view_primary) != null) {
          missingId = R.id.text_view_secondary;
          if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_view_secondary) != null) {
            return new EntranceSelectionBinding((ConstraintLayout) view, toolbar, list);
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
