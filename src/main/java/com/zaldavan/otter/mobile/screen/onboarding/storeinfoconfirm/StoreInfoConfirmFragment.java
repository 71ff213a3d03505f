/*
 * Builds the view binding for the store-information confirmation screen by inflating its layout
 * and checking every required child view in a fixed order. Some children are only checked for
 * presence and are not kept in the binding. The rest are passed to StoreInfoConfirmBinding along
 * with the root. The first absent view stops the chain and is reported by resource name in a
 * NullPointerException.
 */
package com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.valrerio.otter_merchant.R;

import databinding.StoreInfoConfirmBinding;

import app.flow.HiltStoreInfoConfirmFragment;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class StoreInfoConfirmFragment extends HiltStoreInfoConfirmFragment {

  /**
   * Inflates without attaching to viewGroup, leaving attachment to the caller.
   */
  @Override
  public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View view = layoutInflater.inflate(R.layout.fragment_store_info_confirm, viewGroup, false);
    // missingId is reassigned just before each lookup, so a failed check leaves it on the first
    // missing view. Example: the toolbar, card and guideline exist but the logo image does not, so
    // the message names image_authorize_ofo_logo.
    int missingId = R.id.app_bar;
    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.app_bar);
    if (toolbar != null) {
      missingId = R.id.card_ofo_info;
      // The card and the guideline must exist, but neither is stored in the binding.
      if (ViewBindings.findChildViewById(view, R.id.card_ofo_info) != null) {
        missingId = R.id.guideline;
        if (ViewBindings.findChildViewById(view, R.id.guideline) != null) {
          missingId = R.id.image_authorize_ofo_logo;
          ImageView ofoLogo =
              (ImageView) ViewBindings.findChildViewById(view, R.id.image_authorize_ofo_logo);
          if (ofoLogo != null) {
            missingId = R.id.onboard_step_indicator;
            LinearLayout stepIndicator =
                (LinearLayout) ViewBindings.findChildViewById(view, R.id.onboard_step_indicator);
            if (stepIndicator != null) {
              missingId = R.id.primary_button;
              Button primaryButton = (Button) ViewBindings.findChildViewById(view, R.id.primary_button);
              if (primaryButton != null) {
                missingId = R.id.secondary_button;
                Button secondaryButton =
                    (Button) ViewBindings.findChildViewById(view, R.id.secondary_button);
                if (secondaryButton != null) {
                  missingId = R.id.text_view_brand_location_name;
                  TextView brandLocationName =
                      (TextView) ViewBindings.findChildViewById(view, R.id.text_view_brand_location_name);
                  if (brandLocationName != null) {
                    missingId = R.id.text_view_ofo_name;
                    TextView ofoName =
                        (TextView) ViewBindings.findChildViewById(view, R.id.text_view_ofo_name);
                    if (ofoName != null) {
                      missingId = R.id.text_view_primary;
                      // Both text views are likewise only checked for presence; the binding keeps
                      // eight views, counting the root.
                      if (ViewBindings.findChildViewById(view, R.id.text_view_primary) != null) {
                        missingId = R.id.text_view_secondary;
                        if (ViewBindings.findChildViewById(view, R.id.text_view_secondary) != null) {
                          // Casting the root to ConstraintLayout throws ClassCastException if the
                          // layout root is another type.
                          return new StoreInfoConfirmBinding(
                              (ConstraintLayout) view,
                              toolbar,
                              ofoLogo,
                              stepIndicator,
                              primaryButton,
                              secondaryButton,
                              brandLocationName,
                              ofoName);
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
    // getResourceName returns the package:type/name form of the ID for the message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
