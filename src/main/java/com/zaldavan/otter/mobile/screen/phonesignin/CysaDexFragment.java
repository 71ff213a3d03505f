/*
 * Inflates the SMS code entry screen for phone sign-in, confirms every required child view exists,
 * and returns them as a FragmentSmsCodeInputBinding. The rest of the SMS code behaviour comes from
 * SmsCodeInputBaseFragment, which this class extends and which receives the binding built here. A
 * missing view stops the build with an exception naming the first absent id.
 */
package com.zaldavan.otter.mobile.screen.phonesignin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrerio.otter_merchant.R;
import com.poovam.pinedittextfield.SquarePinField;

import signin.SmsCodeInputBaseFragment;

import signinbinding.FragmentSmsCodeInputBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class CysaDexFragment
        extends SmsCodeInputBaseFragment {
    @Override
    public final ViewBinding createView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; the binding takes the view as its root.
        View view = inflater.inflate(R.layout.fragment_sms_code_input, container, false);
        // missingId is updated before each lookup so that the failure message names the view that
        // was actually absent; for example, if pin_box is missing the message names pin_box and no
        // later id is checked.
        int missingId = R.id.constraint_layout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_layout);
        if (constraintLayout != null) {
            missingId = R.id.image_view_back;
            ImageView imageViewBack = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_back);
            if (imageViewBack != null) {
                missingId = R.id.linear_layout_sms_code_not_received;
                LinearLayout codeNotReceivedLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                        R.id.linear_layout_sms_code_not_received);
                if (codeNotReceivedLayout != null) {
                    missingId = R.id.pin_box;
                    SquarePinField pinBox = (SquarePinField) ViewBindings.findChildViewById(view, R.id.pin_box);
                    if (pinBox != null) {
                        missingId = R.id.primary_button;
                        Button primaryButton = (Button) ViewBindings.findChildViewById(view, R.id.primary_button);
                        if (primaryButton != null) {
                            missingId = R.id.text_view_sms_code_error_notice;
                            TextView errorNotice = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_sms_code_error_notice);
                            if (errorNotice != null) {
                                missingId = R.id.text_view_sms_code_header;
                                // The header text view must exist but is not passed to the
                                // binding.
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_sms_code_header) != null) {
                                    missingId = R.id.text_view_sms_code_resend_it;
                                    TextView resendIt = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_sms_code_resend_it);
                                    if (resendIt != null) {
                                        missingId = R.id.text_view_sms_code_sent;
                                        TextView codeSent = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_sms_code_sent);
                                        if (codeSent != null) {
                                            missingId = R.id.text_view_sms_code_sent_in_secs;
                                            TextView codeSentInSecs = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.text_view_sms_code_sent_in_secs);
                                            if (codeSentInSecs != null) {
                                                // The root of fragment_sms_code_input is cast to
                                                // ScrollView, so the layout must keep a ScrollView
                                                // at its top or this throws ClassCastException.
                                                return new FragmentSmsCodeInputBinding((ScrollView) view,
                                                        constraintLayout, imageViewBack, codeNotReceivedLayout,
                                                        pinBox, primaryButton, errorNotice, resendIt, codeSent,
                                                        codeSentInSecs);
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
        // Reached only after a failed lookup; the resource name of the recorded id is appended to
        // the message of the NullPointerException.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
