/*
 * Builds the screen shown when one-click printer pairing fails. onFirstAttach gets the cloud-print
 * dependencies from the host activity through a Hilt entry point, wraps them in a ComponentApi,
 * and passes that with the fragment to the tutorial factory to get a presenter. createBinding
 * inflates the tutorial layout and checks its required child views in a fixed order. The binding
 * keeps only the root, the toolbar, both buttons and the instruction list, but the image and both
 * text views must also exist or binding fails.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.one_click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.di7.ComponentApi;
import ui.binding.ToolbarListBinding;
import app.di5.CloudPrintDependencies;
import app.dialog2.OneClickPairingFailPresenter;
import app.dialog2.OneClickPairingFailTutorialFactory;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.valrerio.otter_merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dagger.hilt.EntryPoints;

public final class OneClickPairingFailTutorialFragment extends ViewBindingFragment {

  @Override
  public final void onFirstAttach() {
    final CloudPrintDependencies deps =
        EntryPoints.get(requireActivity(), CloudPrintDependencies.class);
    final ComponentApi componentApi = ComponentApi.Factory.instance.create(deps);
    // The factory receives this fragment and the ComponentApi built just above, so the presenter
    // is wired to the same dependency set.
    OneClickPairingFailPresenter presenter =
        new OneClickPairingFailTutorialFactory(componentApi, this).provider.get();
  }

  @Override
  @NonNull
  public final ViewBinding createBinding(
      @NonNull LayoutInflater layoutInflater, @NonNull ViewGroup container) {
    // Inflated with attachToRoot false, so the view is not added to the container here. The layout
    // root must be a ConstraintLayout, or the cast when building the binding throws
    // ClassCastException.
    View view =
        layoutInflater.inflate(R.layout.fragment_printer_one_click_fail_tutorial, container, false);
    // Id of the view being looked up, reported if it is missing.
    int missingId = R.id.app_bar;
    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.app_bar);
    if (toolbar != null) {
      missingId = R.id.btn_start_over;
      TextView startOverButton =
          (TextView) ViewBindings.findChildViewById(view, R.id.btn_start_over);
      if (startOverButton != null) {
        missingId = R.id.button_try_again;
        Button tryAgainButton = (Button) ViewBindings.findChildViewById(view, R.id.button_try_again);
        if (tryAgainButton != null) {
          missingId = R.id.image_indicator;
          // Checked only for presence. The image is not stored in the binding, so the binding
          // gives no access to it.
          if ((ImageView) ViewBindings.findChildViewById(view, R.id.image_indicator) != null) {
            missingId = R.id.list_instructions;
            RecyclerView instructionsList =
                (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_instructions);
            if (instructionsList != null) {
              missingId = R.id.text_primary;
              // Both text views are also checked only for presence and are left out of the
              // binding.
              if ((TextView) ViewBindings.findChildViewById(view, R.id.text_primary) != null) {
                missingId = R.id.text_secondary;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.text_secondary) != null) {
                  return new ToolbarListBinding(
                      (ConstraintLayout) view,
                      toolbar,
                      startOverButton,
                      tryAgainButton,
                      instructionsList);
                }
              }
            }
          }
        }
      }
    }
    // Reached when any lookup returns null. missingId then holds the first absent id: for example,
    // a layout lacking button_try_again passes two checks, stops at the third, and the message
    // names that resource.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
