/*
 * Builds the view binding for the brand-name edit screen and hides the soft keyboard when the
 * screen stops. createBinding inflates the layout and checks in a fixed order that each required
 * child view exists. It passes six of those views to BrandEditBinding, where the presenter reads
 * the toolbar, buttons, edit text and container. If any required view is absent it throws instead
 * of returning a partial binding.
 */
package com.zaldavan.otter.mobile.screen.brandedit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BrandEditBinding;

import brandedit.BrandEditFragmentBase;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrerio.otter_merchant.R;

import keyboard.KeyboardUtilsKt;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class BrandEditFragment extends BrandEditFragmentBase {
  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    // attachToRoot is false, so the container only supplies layout parameters and the inflated
    // root is returned unattached.
    View view = inflater.inflate(R.layout.fragment_brand_edit, container, false);
    // Tracks the last required view looked up, for the error message
    int missingId = R.id.app_bar;
    // Each lookup runs only after the previous one succeeded, so when the chain falls through,
    // missingId holds the ID of the first absent view.
    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.app_bar);
    if (toolbar != null) {
      missingId = R.id.button_cancel;
      Button cancelButton = (Button) ViewBindings.findChildViewById(view, R.id.button_cancel);
      if (cancelButton != null) {
        missingId = R.id.button_save;
        Button saveButton = (Button) ViewBindings.findChildViewById(view, R.id.button_save);
        if (saveButton != null) {
          missingId = R.id.edit_text_brand_name;
          TextInputEditText brandNameEdit =
              (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edit_text_brand_name);
          if (brandNameEdit != null) {
            missingId = R.id.layout_container;
            ConstraintLayout layoutContainer =
                (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_container);
            if (layoutContainer != null) {
              missingId = R.id.text_input_layout_brand_name;
              // These three views must exist but are not kept in the binding, so a layout missing
              // any of them fails here rather than later.
              if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.text_input_layout_brand_name) != null) {
                missingId = R.id.text_view_brand_name_label;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_brand_name_label) != null) {
                  missingId = R.id.text_view_header;
                  if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_header) != null) {
                    // The root view is cast to ScrollView, so the layout's root must be one or
                    // this throws ClassCastException.
                    return new BrandEditBinding(
                        (ScrollView) view, toolbar, cancelButton, saveButton, brandNameEdit, layoutContainer);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. For example, if button_save is absent, missingId
    // is R.id.button_save and its full resource name ends the message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onStop() {
    super.onStop();
    // Runs after super.onStop with the host activity; requireActivity throws IllegalStateException
    // if the fragment is no longer attached.
    KeyboardUtilsKt.hideKeyboard(requireActivity());
  }
}
