/*
 * Wires the post-add screen to its presenter and builds its view binding. On first attach it gets
 * CloudPrintDependencies from the host activity through Hilt. It then creates a
 * PrinterAddSuccessComponent from those dependencies and this fragment, and asks it for the
 * presenter. createBinding inflates fragment_printer_add_success and checks that twelve views
 * exist, in a fixed order. It wraps the root, the OK button, the test-print button and the
 * template-config container in a ButtonPairBinding, and any missing view aborts inflation.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_add_success;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.binding.ButtonPairBinding;

import app.di5.CloudPrintDependencies;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.internal.android.cn.ads.sdk.view.AdSuccessImageView;
import com.google.android.material.card.MaterialCardView;
import com.valrerio.otter_merchant.R;

import app.printer.addsuccess.PrinterAddSuccessComponent;
import app.printer.addsuccess.PrinterAddSuccessPresenter;
import dagger.hilt.EntryPoints;

/**
 * Fragment shown after a printer was added successfully.
 */
public final class PrinterAddSuccessFragment extends ViewBindingFragment<ButtonPairBinding> {

  @Override
  public void onFirstAttach() {
    // requireActivity throws IllegalStateException if the fragment is not attached, so this must
    // run only after attachment; the entry point is read from the activity's Hilt component.
    CloudPrintDependencies appComponent =
        (CloudPrintDependencies) EntryPoints.get(requireActivity(), CloudPrintDependencies.class);
    PrinterAddSuccessComponent printerAddSuccessComponent =
        new PrinterAddSuccessComponent(appComponent, this);

    // The presenter comes from the component's provider, which already holds this fragment, so the
    // component rather than this method decides how the presenter is built.
    PrinterAddSuccessPresenter printerAddSuccessPresenter =
        printerAddSuccessComponent.presenterProvider.get();
  }

  @Override
  public ButtonPairBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
    // attachToRoot is false: the parent only supplies layout params, and the returned view is
    // handed back to the caller unattached.
    View rootView = inflater.inflate(R.layout.fragment_printer_add_success, viewGroup, false);

    // bindingId always holds the id of the lookup last attempted, so when a check fails the
    // fall-through below reports the first view that was missing.
    int bindingId = R.id.ad_success_image_view;
    AdSuccessImageView adSuccessImageView = ViewBindings.findChildViewById(rootView, bindingId);
    if (adSuccessImageView != null) {
      bindingId = R.id.button_ok;
      Button okButton = ViewBindings.findChildViewById(rootView, bindingId);
      if (okButton != null) {
        bindingId = R.id.button_select;
        ImageView selectButton = ViewBindings.findChildViewById(rootView, bindingId);
        if (selectButton != null) {
          bindingId = R.id.button_test_print;
          Button testPrintButton = ViewBindings.findChildViewById(rootView, bindingId);
          if (testPrintButton != null) {
            bindingId = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, bindingId);
            if (guideline != null) {
              bindingId = R.id.image_printer_task;
              ImageView printerTaskImage = ViewBindings.findChildViewById(rootView, bindingId);
              if (printerTaskImage != null) {
                bindingId = R.id.item_container;
                MaterialCardView itemContainer = ViewBindings.findChildViewById(rootView, bindingId);
                if (itemContainer != null) {
                  bindingId = R.id.item_template_config;
                  ConstraintLayout templateConfig = ViewBindings.findChildViewById(rootView, bindingId);
                  if (templateConfig != null) {
                    bindingId = R.id.text_primary;
                    TextView textPrimary = ViewBindings.findChildViewById(rootView, bindingId);
                    if (textPrimary != null) {
                      bindingId = R.id.text_secondary;
                      TextView textSecondary = ViewBindings.findChildViewById(rootView, bindingId);
                      if (textSecondary != null) {
                        bindingId = R.id.text_view_task_description;
                        TextView textViewTaskDescription = ViewBindings.findChildViewById(rootView, bindingId);
                        if (textViewTaskDescription != null) {
                          bindingId = R.id.text_view_task_header;
                          TextView textViewTaskHeader = ViewBindings.findChildViewById(rootView, bindingId);
                          if (textViewTaskHeader != null) {
                            // Only three child views are kept alongside the root; the others are
                            // checked to exist but not bound. The root must be a ConstraintLayout,
                            // otherwise this cast throws ClassCastException.
                            return new ButtonPairBinding(
                                (ConstraintLayout) rootView, okButton, testPrintButton, templateConfig);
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
    // Example: if button_select is absent, bindingId is still R.id.button_select, getResourceName
    // returns its full package:id/button_select form, and the exception message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(bindingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
