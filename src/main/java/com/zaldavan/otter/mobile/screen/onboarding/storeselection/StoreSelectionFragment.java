/*
 * Inflates the store selection layout and binds it. It checks that the toolbar, list and header
 * text views exist, then wraps the root, toolbar and list in a StoreSelectionBinding, which
 * StoreSelectionPresenter later reads.
 */
package com.zaldavan.otter.mobile.screen.onboarding.storeselection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.valrerio.otter_merchant.R;

import databinding.StoreSelectionBinding;
import storeselection.ViewBindingHiltFragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Allows the user to select a store to set up a device for. */
public class StoreSelectionFragment extends ViewBindingHiltFragment {
  @Override
  public final ViewBinding createBinding(
      LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
    View inflated = layoutInflater.inflate(R.layout.fragment_store_selection, viewGroup, false);
    // id always holds the view being checked, so a failed lookup names the first missing view; for
    // example, with the toolbar found but no list, id is R.id.list when control reaches the throw.
    int id = R.id.app_bar;
    MaterialToolbar toolbar =
        (MaterialToolbar) ViewBindings.findChildViewById(inflated, R.id.app_bar);
    if (toolbar != null) {
      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(inflated, R.id.list);
      if (list != null) {
        id = R.id.text_view_header;
        // The header is only checked for presence and is not kept in the binding.
        if ((TextView) ViewBindings.findChildViewById(inflated, R.id.text_view_header) != null) {
          return new StoreSelectionBinding((ConstraintLayout) inflated, toolbar, list);
        }
      }
    }
    String resourceName = inflated.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
