/*
 * Builds the screen from the Wi-Fi pairing success layout, which has success and fail buttons.
 * createBinding requires the toolbar, both buttons, an image and two text views, and wraps the
 * kept views in a FragmentPrinterRalteDexSuccessBinding. inject creates the presenter from a
 * provider that takes only the fragment. It builds a PrinterComponent solely to check that the
 * component's dependency is non-null.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing;

import lookup.ComponentLookup;

import component.ActivityComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldavan.internal.android.arch.BindingFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.valrerio.otter_merchant.R;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import singleprovider.SingleDependencyProvider;

import wifipairingdi.PairingSuccessPresenter;

import printerbinding.FragmentPrinterRalteDexSuccessBinding;

import printercore.PrinterComponent;
import printercore.PrinterComponentImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class PairingSuccessFragment extends BindingFragment {

  // Looks up every required child view; the id of the first missing one is reported.
  @Override
  public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup container) {
    View view = layoutInflater.inflate(R.layout.fragment_printer_wifi_pairing_success, container, false);
    // Each lookup first records its id. For example, if image_primary is absent, id holds
    // R.id.image_primary and the thrown message names it.
    int id = R.id.app_bar;
    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.app_bar);
    if (toolbar != null) {
      id = R.id.button_fail;
      Button failButton = (Button) ViewBindings.findChildViewById(view, R.id.button_fail);
      if (failButton != null) {
        id = R.id.button_success;
        Button successButton = (Button) ViewBindings.findChildViewById(view, R.id.button_success);
        if (successButton != null) {
          id = R.id.image_primary;
          ImageView primaryImage = (ImageView) ViewBindings.findChildViewById(view, R.id.image_primary);
          if (primaryImage != null) {
            id = R.id.text_primary;
            // text_primary and text_secondary are required but not stored in the binding.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.text_primary) != null) {
              id = R.id.text_secondary;
              if ((TextView) ViewBindings.findChildViewById(view, R.id.text_secondary) != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return new FragmentPrinterRalteDexSuccessBinding((ConstraintLayout) view, toolbar, failButton,
                        successButton, primaryImage);
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void inject() {
    ActivityComponent activityComponent =
            (ActivityComponent) ComponentLookup.find(requireActivity(), ActivityComponent.class);
    // The printer component is created here only so its dependency can be checked at the end of
    // the method.
    PrinterComponent appComponent = PrinterComponent.Creator.INSTANCE.create(activityComponent);
    InstanceFactory viewModelOwner = InstanceFactory.create(this);
    // get() on the DoubleCheck wrapper builds the presenter from the fragment provider alone.
    PairingSuccessPresenter presenter =
            (PairingSuccessPresenter) DoubleCheck.provider(new SingleDependencyProvider(6, viewModelOwner)).get();
    // Throws NullPointerException when the dependency is null, which stops injection.
    Preconditions.checkNotNullFromComponent(((PrinterComponentImpl) appComponent).dependency());
  }
}
