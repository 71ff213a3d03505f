/*
 * Inflates the phone sign-in success layout and checks that four required child views exist, in a
 * fixed order: the animation, the primary button, then the two text views. When all are present it
 * returns a FragmentPhoneSignInSuccessBinding built from the root and the primary button.
 * Otherwise it throws a NullPointerException naming the first view that was not found.
 */
package com.zaldavan.otter.mobile.screen.phonesignin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valrerio.otter_merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding2.FragmentPhoneSignInSuccessBinding;

import app.signin.BaseFragment;

public class PhoneSignInSuccessFragment extends BaseFragment {
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false, so the caller decides where the root goes; the root is
        // cast to ConstraintLayout only after every check has passed.
        View view = inflater.inflate(R.layout.fragment_phone_signin_success, container, false);
        // Id of the required child view checked last; reported by name when it is missing.
        int missingId = R.id.lottie_animation;
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_animation) != null) {
            missingId = R.id.primary_button;
            Button primaryButton = (Button) ViewBindings.findChildViewById(view, R.id.primary_button);
            if (primaryButton != null) {
                missingId = R.id.text_primary;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.text_primary) != null) {
                    missingId = R.id.text_secondary;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.text_secondary) != null) {
                        // The animation and both text views must exist, but only the root and the
                        // button are handed to the binding.
                        return new FragmentPhoneSignInSuccessBinding((ConstraintLayout) view, primaryButton);
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" form, so the message names the exact
        // id, for example the text_secondary id when only that view is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
