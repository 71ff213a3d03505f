/*
 * Inflates the phone number entry screen, binds its views, and hides the soft keyboard whenever
 * the screen pauses. createView checks each required child in a fixed order. It returns a
 * FragmentPhoneNumberInputBinding rooted at a ScrollView, or throws a NullPointerException naming
 * the first view that is missing.
 */
package com.zaldavan.otter.mobile.screen.phonesignin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldavan.internal.android.csds.MaterialPhoneTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.valrerio.otter_merchant.R;

import keyboard.KeyboardUtils;

import signin.PhoneNumberInputBaseFragment;

import signinbinding.FragmentPhoneNumberInputBinding;

public class PhoneNumberInputFragment
        extends PhoneNumberInputBaseFragment {

    @Override
    public final androidx.viewbinding.ViewBinding createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_phone_number_input, container, false);
        // missingId starts at checkbox and moves forward before each lookup. For example, if
        // checkbox and constraint_layout are found but edit_text_phone_number is not, the message
        // names edit_text_phone_number.
        int missingId = R.id.checkbox;
        AppCompatCheckBox checkbox = (AppCompatCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkbox);
        if (checkbox != null) {
            missingId = R.id.constraint_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.constraint_layout);
            if (constraintLayout != null) {
                missingId = R.id.edit_text_phone_number;
                TextInputEditText editTextPhoneNumber = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view,
                        R.id.edit_text_phone_number);
                if (editTextPhoneNumber != null) {
                    missingId = R.id.image_view_back;
                    ImageView imageViewBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image_view_back);
                    if (imageViewBack != null) {
                        missingId = R.id.phone_number;
                        // The phone_number input layout and the header text must exist, but
                        // neither is kept in the binding.
                        if ((MaterialPhoneTextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.phone_number) != null) {
                            missingId = R.id.primary_button;
                            Button primaryButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.primary_button);
                            if (primaryButton != null) {
                                missingId = R.id.text_view_phone_number_error_notice;
                                TextView errorNotice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        R.id.text_view_phone_number_error_notice);
                                if (errorNotice != null) {
                                    missingId = R.id.text_view_phone_number_header;
                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_view_phone_number_header) != null) {
                                        // Casting the root to ScrollView throws ClassCastException
                                        // if the layout's root is a different view type.
                                        return new FragmentPhoneNumberInputBinding((ScrollView) view, checkbox,
                                                constraintLayout, editTextPhoneNumber, imageViewBack,
                                                primaryButton, errorNotice);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName gives the ID in
        // package:type/entry form.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        // The keyboard is hidden each time the fragment pauses, after the base class has handled
        // the pause.
        super.onPause();
        KeyboardUtils.hideKeyboard(requireActivity());
    }
}
