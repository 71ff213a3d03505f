/*
 * Inflates the facility edit layout and builds its FacilityEditBinding after checking that each
 * required child view exists. The lookups run in a fixed nested order and stop at the first view
 * that is missing.
 */
package com.zaldavan.otter.mobile.screen.solvetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.FacilityEditBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.valrerio.otter_merchant.R;

import app.solvetix.support.SolveTixBaseFragment;

public class SolveTixFragment extends SolveTixBaseFragment {
  @Override
  public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.fragment_facility_edit, container, false);
    // id always holds the last ID looked up, so when a lookup fails the error below names exactly
    // that view.
    int id = R.id.app_bar;
    MaterialToolbar appBar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
    if (appBar != null) {
      id = R.id.button_cancel;
      Button buttonCancel = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (buttonCancel != null) {
        id = R.id.button_save;
        Button buttonSave = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (buttonSave != null) {
          id = R.id.edit_text_address;
          TextInputEditText editTextAddress = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
          if (editTextAddress != null) {
            id = R.id.edit_text_short_name;
            TextInputEditText editTextShortName = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (editTextShortName != null) {
              // The four text views and the header are looked up only to require that they exist;
              // none of them goes into the binding.
              id = R.id.text_view_address;
              TextView textViewAddress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
              if (textViewAddress != null) {
                id = R.id.text_view_address_instruction;
                TextView textViewAddressInstruction = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (textViewAddressInstruction != null) {
                  id = R.id.text_view_address_short_name;
                  TextView textViewAddressShortName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                  if (textViewAddressShortName != null) {
                    id = R.id.text_view_address_short_name_instruction;
                    TextView textViewAddressShortNameInstruction = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (textViewAddressShortNameInstruction != null) {
                      id = R.id.text_view_header;
                      TextView textViewHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                      if (textViewHeader != null) {
                        // The root is cast to ConstraintLayout, so the layout's root must be one
                        // or this line throws ClassCastException.
                        return new FacilityEditBinding(
                            (ConstraintLayout) view,
                            appBar,
                            buttonCancel,
                            buttonSave,
                            editTextAddress,
                            editTextShortName);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. For example, if edit_text_address is absent, id is
    // still R.id.edit_text_address and its resource name goes into the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
