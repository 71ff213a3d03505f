/*
 * Connects the printer discovery screen to its presenter and builds the binding for its searching,
 * list and error views. onFirstAttach reads CloudPrintDependencies from the host activity via
 * Hilt, builds a TalraRoModule from them and this fragment, and requests the presenter from it.
 * createBinding inflates screen_printer_discovery and confirms that fourteen views exist, one
 * after another. It returns a PrinterDiscoveryBinding holding the root and eight of them: back and
 * retry buttons, the searching and error layouts, the printer list, and three error texts. A
 * missing view ends in a NullPointerException naming its id.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_discovery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binding.PrinterDiscoveryBinding;

import app.di5.CloudPrintDependencies;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrerio.otter_merchant.R;

import talraro.TalraRoModule;
import talraro.TalraRoPresenter;
import dagger.hilt.EntryPoints;

/**
 * Screen that searches for printers and lists the ones found, with an error state and a retry
 * button.
 */
public final class TalraRoFragment extends ViewBindingFragment<PrinterDiscoveryBinding> {
  @Override
  public void onFirstAttach() {
    // Must run while the fragment is attached, since requireActivity throws IllegalStateException
    // otherwise.
    CloudPrintDependencies appComponent =
        (CloudPrintDependencies) EntryPoints.get(requireActivity(), CloudPrintDependencies.class);
    // The module receives this fragment as well as the app dependencies, so anything it builds can
    // reference this screen instance.
    TalraRoModule talraRoComponent =
        new TalraRoModule(appComponent, this);

    TalraRoPresenter talraRoPresenter =
        talraRoComponent.presenterProvider.get();
  }

  @Override
  public PrinterDiscoveryBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
    // The parent is used only for layout params; with attachToRoot false the root comes back
    // detached.
    View rootView = inflater.inflate(R.layout.screen_printer_discovery, viewGroup, false);
    // id is reassigned before every lookup so that, on failure, it still names the view that was
    // not found.
    int id = R.id.barrier_layout;
    Barrier barrierLayout = ViewBindings.findChildViewById(rootView, id);
    if (barrierLayout != null) {
      id = R.id.barrier_retry_button;
      Barrier barrierRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (barrierRetryButton != null) {
        id = R.id.button_back;
        ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
        if (buttonBack != null) {
          id = R.id.button_retry;
          Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
          if (buttonRetry != null) {
            id = R.id.guideline_list;
            Guideline guidelineList = ViewBindings.findChildViewById(rootView, id);
            if (guidelineList != null) {
              id = R.id.image_printer_error;
              ImageView imagePrinterError = ViewBindings.findChildViewById(rootView, id);
              if (imagePrinterError != null) {
                id = R.id.layout_error_loading_printers;
                ConstraintLayout layoutErrorLoadingPrinters = ViewBindings.findChildViewById(rootView, id);
                if (layoutErrorLoadingPrinters != null) {
                  id = R.id.layout_searching;
                  ConstraintLayout layoutSearching = ViewBindings.findChildViewById(rootView, id);
                  if (layoutSearching != null) {
                    id = R.id.list_printers;
                    RecyclerView listPrinters = ViewBindings.findChildViewById(rootView, id);
                    if (listPrinters != null) {
                      // The progress indicator, like the barriers, guideline, error image and
                      // header text, is only checked for presence and does not reach the binding.
                      id = R.id.progress_printer_search;
                      CircularProgressIndicator progressPrinterSearch =
                          ViewBindings.findChildViewById(rootView, id);
                      if (progressPrinterSearch != null) {
                        id = R.id.text_error_code;
                        TextView textErrorCode = ViewBindings.findChildViewById(rootView, id);
                        if (textErrorCode != null) {
                          id = R.id.text_error_description;
                          TextView textErrorDescription = ViewBindings.findChildViewById(rootView, id);
                          if (textErrorDescription != null) {
                            id = R.id.text_error_title;
                            TextView textErrorTitle = ViewBindings.findChildViewById(rootView, id);
                            if (textErrorTitle != null) {
                              id = R.id.text_printer_picker_header;
                              TextView textPrinterPickerHeader = ViewBindings.findChildViewById(rootView, id);
                              if (textPrinterPickerHeader != null) {
                                // Argument order must match the PrinterDiscoveryBinding
                                // constructor. The three TextViews share a type, so swapping code,
                                // description and title would still compile yet bind the wrong
                                // views. The root must be a ConstraintLayout or the cast fails.
                                return new PrinterDiscoveryBinding(
                                    (ConstraintLayout) rootView,
                                    buttonBack,
                                    buttonRetry,
                                    layoutErrorLoadingPrinters,
                                    layoutSearching,
                                    listPrinters,
                                    textErrorCode,
                                    textErrorDescription,
                                    textErrorTitle);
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
    // Example: if list_printers is absent, the chain stops at that check with id equal to
    // R.id.list_printers, and getResourceName turns it into its package:id/list_printers name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
