/*
 * Creates the view binding for the ext store ID input screen. It inflates the layout without
 * attaching it to the container, then looks up each required view in turn. Only when all nine
 * lookups succeed does it build an ExtStoreIdInputBinding. That binding wraps the ScrollView root,
 * the edit text, the close and sample images, the primary button, the tips text and the two
 * heading texts. The presenter, the text watcher and the submit handler all work through this
 * binding.
 */
package com.zaldavan.otter.mobile.screen.onboarding.extstoreidinput;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import bindings.ExtStoreIdInputBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrerio.otter_merchant.R;

import app.onboarding.nav.HiltExtStoreIdInputFragment;

public class ExtStoreIdInputFragment extends HiltExtStoreIdInputFragment {

  @Override
  public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.fragment_ext_store_id_input, container, false);
    // missingId always holds the ID about to be looked up, so a null result reports exactly that
    // view. For example, a layout lacking the close icon fails with the resource name of
    // R.id.image_view_close.
    int missingId = R.id.card_store_id;
    // The card, and later the progress indicator, must be present, but neither is kept in the
    // binding.
    if ((MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.card_store_id) != null) {
      missingId = R.id.edit_text_ext_store_id;
      EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.edit_text_ext_store_id);
      if (editText != null) {
        missingId = R.id.image_view_close;
        ImageView closeImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image_view_close);
        if (closeImage != null) {
          missingId = R.id.image_view_sample;
          ImageView sampleImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image_view_sample);
          if (sampleImage != null) {
            missingId = R.id.indicator;
            if ((CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.indicator) != null) {
              missingId = R.id.primary_button;
              Button primaryButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.primary_button);
              if (primaryButton != null) {
                missingId = R.id.text_view_ext_store_id_input_tips;
                TextView tipsText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_view_ext_store_id_input_tips);
                if (tipsText != null) {
                  missingId = R.id.text_view_primary;
                  TextView primaryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_view_primary);
                  if (primaryText != null) {
                    missingId = R.id.text_view_secondary;
                    TextView secondaryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_view_secondary);
                    if (secondaryText != null) {
                      // The root is cast to ScrollView, so the layout's top-level element must be
                      // one.
                      return new ExtStoreIdInputBinding((ScrollView) view, editText, closeImage,
                          sampleImage, primaryButton, tipsText, primaryText, secondaryText);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup has failed. The full resource name points straight to the missing
    // view in the layout.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
