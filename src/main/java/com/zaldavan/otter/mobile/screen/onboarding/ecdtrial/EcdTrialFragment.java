/*
 * Inflates the free trial coupon screen and turns it into a CouponBinding, checking 21 child views
 * in a fixed order. Each step stores the next ID in id before looking it up, and only a non-null
 * result opens the next nested level. The first missing view therefore stops the chain, and the
 * code after the nesting throws a NullPointerException naming that view. Eleven of the found views
 * go into the binding along with the root; the other ten only have to exist.
 */
package com.zaldavan.otter.mobile.screen.onboarding.ecdtrial;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding2.CouponBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrerio.otter_merchant.R;

import app.daltenia.HiltViewBindingFragment;

public class EcdTrialFragment extends HiltViewBindingFragment {
  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      // Passing false as the last argument uses container for layout parameters without attaching
      // the view to it, so the root is returned on its own.
      View root = inflater.inflate(R.layout.fragment_ecd_trial, container, false);
      // id starts at the first ID checked, so a missing app bar leaves it pointing there when the
      // chain falls through.
      int id = R.id.app_bar;
      // Each lookup casts its result to the expected widget type, so a view with a matching ID but
      // a different class throws ClassCastException rather than the missing-view
      // NullPointerException.
      MaterialToolbar appBar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.app_bar);
      if (appBar != null) {
         id = R.id.card_ofo_info;
         // The info card, divider, guideline and both logo images are checked for presence only
         // and are not kept in the binding.
         if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.card_ofo_info) != null) {
            id = R.id.divider;
            if (ViewBindings.findChildViewById(root, R.id.divider) != null) {
               id = R.id.edit_text_coupon_value;
               // These two edit texts are the fields EcdTrialStepFunction later reads and parses
               // as the coupon value and the threshold.
               TextInputEditText editTextCouponValue = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.edit_text_coupon_value);
               if (editTextCouponValue != null) {
                  id = R.id.edit_text_threshold;
                  TextInputEditText editTextThreshold = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.edit_text_threshold);
                  if (editTextThreshold != null) {
                     id = R.id.guideline;
                     if ((Guideline) ViewBindings.findChildViewById(root, R.id.guideline) != null) {
                        id = R.id.image_authorize_ofo_log;
                        // Both image IDs, one ending in log and one in logo, must be present in
                        // the layout; the chain treats them as two distinct views.
                        if ((ImageView) ViewBindings.findChildViewById(root, R.id.image_authorize_ofo_log) != null) {
                           id = R.id.image_authorize_ofo_logo;
                           if ((ImageView) ViewBindings.findChildViewById(root, R.id.image_authorize_ofo_logo) != null) {
                              id = R.id.onboard_step_indicator;
                              LinearLayout onboardStepIndicator = (LinearLayout) ViewBindings.findChildViewById(root, R.id.onboard_step_indicator);
                              if (onboardStepIndicator != null) {
                                 id = R.id.primary_button;
                                 // The primary button is kept in the binding; this method sets no
                                 // listener on it.
                                 Button primaryButton = (Button) ViewBindings.findChildViewById(root, R.id.primary_button);
                                 if (primaryButton != null) {
                                    id = R.id.text_input_layout_coupon_value;
                                    // Both text input layouts must exist, but the binding keeps
                                    // only the edit texts, not these layouts.
                                    if ((TextInputLayout) ViewBindings.findChildViewById(root, R.id.text_input_layout_coupon_value) != null) {
                                       id = R.id.text_input_layout_threshold;
                                       if ((TextInputLayout) ViewBindings.findChildViewById(root, R.id.text_input_layout_threshold) != null) {
                                          id = R.id.text_view_coupon_currency_symbol;
                                          TextView textViewCouponCurrencySymbol = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_coupon_currency_symbol);
                                          if (textViewCouponCurrencySymbol != null) {
                                             id = R.id.text_view_coupon_threshold;
                                             TextView textViewCouponThreshold = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_coupon_threshold);
                                             if (textViewCouponThreshold != null) {
                                                id = R.id.text_view_coupon_value;
                                                TextView textViewCouponValue = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_coupon_value);
                                                if (textViewCouponValue != null) {
                                                   id = R.id.text_view_coupon_value_name;
                                                   // Worked case: if text_view_coupon_value_name is
                                                   // missing, id has just been set to it and this test
                                                   // fails. Every outer level then ends, and the
                                                   // exception below names that resource; the views
                                                   // after it are never looked up.
                                                   if ((TextView) ViewBindings.findChildViewById(root, R.id.text_view_coupon_value_name) != null) {
                                                      id = R.id.text_view_primary;
                                                      TextView textViewPrimary = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_primary);
                                                      if (textViewPrimary != null) {
                                                         id = R.id.text_view_red_packet_description;
                                                         // The red packet description and the threshold label
                                                         // are likewise required only to be present.
                                                         if ((TextView) ViewBindings.findChildViewById(root, R.id.text_view_red_packet_description) != null) {
                                                            id = R.id.text_view_secondary;
                                                            TextView textViewSecondary = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_secondary);
                                                            if (textViewSecondary != null) {
                                                               id = R.id.text_view_threshold;
                                                               if ((TextView) ViewBindings.findChildViewById(root, R.id.text_view_threshold) != null) {
                                                                  id = R.id.text_view_what_is_ecd;
                                                                  TextView textViewWhatIsEcd = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_what_is_ecd);
                                                                  if (textViewWhatIsEcd != null) {
                                                                     // The cast requires the layout root to be a
                                                                     // ConstraintLayout; the binding gets the root plus
                                                                     // the eleven views held in named variables, in the
                                                                     // constructor's argument order.
                                                                     return new CouponBinding((ConstraintLayout) root, appBar,
                                                                           editTextCouponValue, editTextThreshold, onboardStepIndicator, primaryButton,
                                                                           textViewCouponCurrencySymbol, textViewCouponThreshold, textViewCouponValue,
                                                                           textViewPrimary, textViewSecondary, textViewWhatIsEcd);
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
      }

      // Reached only when some lookup returned null; getResourceName turns the saved integer ID
      // into its full resource name for the message.
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
