/*
 * Inflates the facility creation layout into a view binding after checking that each required
 * child view exists, and hides the soft keyboard when the fragment is destroyed. If a view is
 * missing, binding creation fails at once with that view's resource name instead of returning a
 * binding with null views.
 */
package com.zaldavan.otter.mobile.screen.facilitycreation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.FragmentFacilityCreationBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrerio.otter_merchant.R;

import keyboard.KeyboardUtilsKt;

import facility.creation.HiltBaseFragment;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Entry point for creating a new Facility. */
public class FacilityCreationFragment extends HiltBaseFragment {
  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    // attachToRoot is false, so the inflated view becomes the binding root instead of being added
    // to container. The root is later cast to ScrollView, so the layout's top element must be one.
    View view = inflater.inflate(R.layout.fragment_facility_creation, container, false);
    // Each required view is looked up in turn; id holds the one reported if it is missing.
    int id = R.id.app_bar;
    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.app_bar);
    if (toolbar != null) {
      id = R.id.button_primary;
      Button button = (Button) ViewBindings.findChildViewById(view, R.id.button_primary);
      if (button != null) {
        id = R.id.constraint_layout;
        ConstraintLayout layout =
            (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_layout);
        if (layout != null) {
          id = R.id.edit_text_facility_name;
          TextInputEditText text =
              (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edit_text_facility_name);
          if (text != null) {
            id = R.id.facility_name;
            // The TextInputLayout and the header and secondary text views are only checked for
            // presence; the binding constructor does not receive them.
            if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.facility_name) != null) {
              id = R.id.text_view_facility_name_error;
              TextView errorView =
                  (TextView) ViewBindings.findChildViewById(view, R.id.text_view_facility_name_error);
              if (errorView != null) {
                id = R.id.text_view_facility_name_hint;
                TextView hintView =
                    (TextView) ViewBindings.findChildViewById(view, R.id.text_view_facility_name_hint);
                if (hintView != null) {
                  id = R.id.text_view_header;
                  if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_header) != null) {
                    id = R.id.text_view_secondary;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_secondary) != null) {
                      // Reached only when all nine lookups succeed.
                      return new FragmentFacilityCreationBinding(
                          (ScrollView) view, toolbar, button, layout, text, errorView, hintView);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id still names the lookup that returned null; for example, it is R.id.button_primary when
    // the toolbar exists but the button does not. getResourceName turns that id into a readable
    // package:type/name string.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Hides the keyboard of the host activity so it does not stay open after the screen is
    // destroyed; requireActivity throws if the fragment is no longer attached.
    KeyboardUtilsKt.hideKeyboard(requireActivity());
  }
}
