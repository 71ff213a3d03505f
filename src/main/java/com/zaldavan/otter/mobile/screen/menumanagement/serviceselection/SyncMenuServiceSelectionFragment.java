/*
 * Inflates the service selection layout and checks its required child views one by one, in a fixed
 * order. If all are found, it returns a binding holding the root, toolbar, list and secondary
 * text. If any lookup fails, it throws NullPointerException naming the resource of the first view
 * that is missing.
 */
package com.zaldavan.otter.mobile.screen.menumanagement.serviceselection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.valrerio.otter_merchant.R;

import databinding.SyncMenuServiceSelectionBinding;

import app.syncmenu.HiltViewBindingFragment;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class SyncMenuServiceSelectionFragment extends HiltViewBindingFragment {

  @Override
  public final ViewBinding createBinding(
          LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.fragment_menu_sync_service_selection, container, false);
    // Id of the view being looked up, reported if it is missing.
    int missingId = R.id.app_bar;
    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.app_bar);
    if (toolbar != null) {
      missingId = R.id.divider;
      // The divider must exist but is not kept in the binding.
      if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
        missingId = R.id.list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (list != null) {
          missingId = R.id.text_view_primary;
          // The primary text view must exist but is not passed to the binding.
          if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_primary) != null) {
            missingId = R.id.text_view_secondary;
            TextView secondaryText = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_secondary);
            if (secondaryText != null) {
              // The root view is cast to ConstraintLayout, so the layout's root must be one.
              return new SyncMenuServiceSelectionBinding((ConstraintLayout) view, toolbar, list, secondaryText);
            }
          }
        }
      }
    }
    // missingId is updated just before each lookup, so it holds the first id that was not found;
    // for example, with the toolbar and divider present but no list, the message names the list
    // id.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
