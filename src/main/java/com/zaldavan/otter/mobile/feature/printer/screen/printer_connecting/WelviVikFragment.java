/*
 * Sets up the printer-connecting screen and builds its view binding. onFirstAttach builds a
 * WelviVikComponent from the activity's CloudPrintDependencies and this fragment, then pulls the
 * presenter from its provider. createBinding inflates screen_printer_connecting, checks that each
 * required child exists in a fixed order, and binds the included error layout through
 * GenericErrorBinding. It returns a ButtonsWithIncludeBinding, or throws a NullPointerException
 * that names the first missing view.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_connecting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.binding.ButtonsWithIncludeBinding;

import app.di5.CloudPrintDependencies;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrerio.otter_merchant.R;

import app.ui.binding2.GenericErrorBinding;

import welvivik.WelviVikComponent;
import welvivik.WelviVikPresenter;
import dagger.hilt.EntryPoints;

public final class WelviVikFragment extends ViewBindingFragment {

  /**
   * Builds the screen's component once from the activity-level dependencies and this fragment,
   * then obtains the presenter from the component's provider. Like the other screens, it needs an
   * attached activity because requireActivity throws otherwise.
   */
  @Override
  public void onFirstAttach() {
    CloudPrintDependencies cloudPrintDependencies =
        (CloudPrintDependencies) EntryPoints.get(requireActivity(), CloudPrintDependencies.class);
    WelviVikComponent welviVikComponent =
        new WelviVikComponent(cloudPrintDependencies, this);

    WelviVikPresenter presenter =
        welviVikComponent.presenterProvider.get();
  }

  /**
   * id is reassigned before every lookup, so if any required view is missing, id still holds that
   * view's id when execution reaches the throw at the end.
   */
  @Override
  public ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
    View rootView = inflater.inflate(R.layout.screen_printer_connecting, viewGroup, false);
    int id = R.id.barrier_button_bar;
    Barrier barrierButtonBar = ViewBindings.findChildViewById(rootView, id);
    if (barrierButtonBar != null) {
      id = R.id.barrier_from_image;
      Barrier barrierFromImage = ViewBindings.findChildViewById(rootView, id);
      if (barrierFromImage != null) {
        id = R.id.button_ok;
        Button okButton = ViewBindings.findChildViewById(rootView, id);
        if (okButton != null) {
          id = R.id.button_test_print;
          Button testPrintButton = ViewBindings.findChildViewById(rootView, id);
          if (testPrintButton != null) {
            id = R.id.image_printer_success;
            ImageView imagePrinterSuccess = ViewBindings.findChildViewById(rootView, id);
            if (imagePrinterSuccess != null) {
              id = R.id.include_layout_generic_error;
              // The include is found as a plain View and then bound separately. The error binding
              // must be created before the remaining lookups because it is passed into the final
              // binding.
              View includeLayoutGenericError = ViewBindings.findChildViewById(rootView, id);
              if (includeLayoutGenericError != null) {
                GenericErrorBinding genericErrorBinding = GenericErrorBinding.bind(includeLayoutGenericError);
                id = R.id.layout_connecting;
                ConstraintLayout layoutConnecting = ViewBindings.findChildViewById(rootView, id);
                if (layoutConnecting != null) {
                  id = R.id.layout_success;
                  ConstraintLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
                  if (layoutSuccess != null) {
                    id = R.id.progress_printer_search;
                    CircularProgressIndicator progressPrinterSearch =
                        ViewBindings.findChildViewById(rootView, id);
                    if (progressPrinterSearch != null) {
                      id = R.id.text_connecting_message;
                      TextView textConnectingMessage = ViewBindings.findChildViewById(rootView, id);
                      if (textConnectingMessage != null) {
                        id = R.id.text_primary;
                        TextView textPrimary = ViewBindings.findChildViewById(rootView, id);
                        if (textPrimary != null) {
                          id = R.id.text_secondary;
                          TextView textSecondary = ViewBindings.findChildViewById(rootView, id);
                          if (textSecondary != null) {
                            // The binding receives the root, both buttons, the error include
                            // binding and the connecting and success layouts. The barriers, image,
                            // progress indicator and texts are looked up only so that their
                            // presence is enforced. The root must be a ConstraintLayout for the
                            // cast to succeed.
                            return new ButtonsWithIncludeBinding(
                                (ConstraintLayout) rootView, okButton, testPrintButton, genericErrorBinding,
                                layoutConnecting, layoutSuccess);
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
    // Runs only when some lookup returned null. getResourceName converts the id left in id into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
