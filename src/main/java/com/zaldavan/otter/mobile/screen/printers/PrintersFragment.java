/*
 * Inflates the printers screen and checks, in a fixed order, that every required view exists
 * before wrapping them in a FragmentPrintersBinding. Top-level views are looked up in the root.
 * The header, empty-state and printer-section includes have their children checked against the
 * included view itself, while the error and loading includes are handed to their own bind methods.
 * A missing top-level view leaves through labeled breaks to one final throw that uses missingId. A
 * missing child inside one of the three checked includes throws at once, naming that child. Some
 * views are only checked for presence and are not kept.
 */
package com.zaldavan.otter.mobile.screen.printers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valrerio.otter_merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.printers.HiltBindingFragment;

import app.ui.binding2.FragmentPrintersBinding;
import app.ui.binding2.GenericErrorBinding;
import app.ui.binding2.IncludeEmptyPrintersBinding;
import app.ui.binding2.InfoBinding;
import app.ui.binding2.OrderFeedFooterBinding;

import app.ui.printers.LoadingPrintersBinding;

public class PrintersFragment extends HiltBindingFragment<FragmentPrintersBinding> {
  @Override
  public final FragmentPrintersBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
    // Inflated with attachToRoot false so the caller attaches it; the root is cast to
    // ConstraintLayout for the binding.
    View view = inflater.inflate(R.layout.fragment_printers, parent, false);
    // Id of the required view checked last; reported by name when it is missing.
    int missingId = R.id.barrier_bottom_navi;
    // Every "break missing" leaves this block with missingId naming the absent top-level view, and
    // control falls through to the single throw at the end.
    missing: {
      if ((Barrier) ViewBindings.findChildViewById(view, R.id.barrier_bottom_navi) != null) {
        missingId = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation =
            (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.bottom_navigation);
        if (bottomNavigation != null) {
          missingId = R.id.header_section;
          View headerView = ViewBindings.findChildViewById(view, R.id.header_section);
          if (headerView != null) {
            ConstraintLayout headerLayout = (ConstraintLayout) headerView;
            // Header children are looked up inside headerView rather than the root, so they have
            // their own tracker; a miss here throws using the header's resources further down.
            int missingHeaderId = R.id.image_view_support;
            ImageView supportImage =
                (ImageView) ViewBindings.findChildViewById(headerView, R.id.image_view_support);
            if (supportImage != null) {
              missingHeaderId = R.id.text_view_facility;
              TextView facilityText =
                  (TextView) ViewBindings.findChildViewById(headerView, R.id.text_view_facility);
              if (facilityText != null) {
                missingHeaderId = R.id.text_view_facility_selection;
                TextView selbeLioText =
                    (TextView) ViewBindings.findChildViewById(headerView, R.id.text_view_facility_selection);
                if (selbeLioText != null) {
                  // Built only after all three header children are found; the header is kept even
                  // though later checks can still fail.
                  InfoBinding headerSection =
                      new InfoBinding(headerLayout, supportImage, facilityText, selbeLioText, 0);
                  // If this include is absent, control skips its block and reaches the step that
                  // sets missingId to the include's own id.
                  View emptyView = ViewBindings.findChildViewById(view, R.id.include_empty_printers);
                  if (emptyView != null) {
                    // Separate tracker for the empty-state children, reported through emptyView's
                    // resources when one is missing.
                    int missingEmptyId = R.id.barrier_bottom_button;
                    Barrier bottomButtonBarrier =
                        (Barrier) ViewBindings.findChildViewById(emptyView, R.id.barrier_bottom_button);
                    if (bottomButtonBarrier != null) {
                      missingEmptyId = R.id.button_add_printer;
                      Button addPrinterButton =
                          (Button) ViewBindings.findChildViewById(emptyView, R.id.button_add_printer);
                      if (addPrinterButton != null) {
                        missingEmptyId = R.id.image_printer;
                        ImageView printerImage =
                            (ImageView) ViewBindings.findChildViewById(emptyView, R.id.image_printer);
                        if (printerImage != null) {
                          ConstraintLayout emptyLayout = (ConstraintLayout) emptyView;
                          missingEmptyId = R.id.space_between_printer_and_text;
                          // The spacer and the description text must exist, but neither is passed
                          // to the binding.
                          if ((Space) ViewBindings.findChildViewById(emptyView, R.id.space_between_printer_and_text)
                              != null) {
                            missingEmptyId = R.id.text_add_printer_description;
                            if ((TextView) ViewBindings.findChildViewById(emptyView,
                                R.id.text_add_printer_description) != null) {
                              missingEmptyId = R.id.text_add_printer_title;
                              TextView addPrinterTitle = (TextView) ViewBindings.findChildViewById(emptyView,
                                  R.id.text_add_printer_title);
                              if (addPrinterTitle != null) {
                                IncludeEmptyPrintersBinding emptyPrinters = new IncludeEmptyPrintersBinding(
                                    emptyLayout, bottomButtonBarrier, addPrinterButton, printerImage,
                                    emptyLayout, addPrinterTitle);
                                // From here the checks are back at root level, so missingId is
                                // reused and each step overwrites it before its lookup.
                                missingId = R.id.include_error_loading_printers;
                                View errorView = ViewBindings.findChildViewById(view,
                                    R.id.include_error_loading_printers);
                                // Leaving this block without returning, whether by falling out or
                                // by "break found", leads to "break missing" with missingId as
                                // last set.
                                found: {
                                  if (errorView != null) {
                                    // The error include's children are not checked here; they are
                                    // left to GenericErrorBinding.bind.
                                    GenericErrorBinding errorLoading = GenericErrorBinding.bind(errorView);
                                    missingId = R.id.include_layout_loading_printers;
                                    View loadingView = ViewBindings.findChildViewById(view,
                                        R.id.include_layout_loading_printers);
                                    if (loadingView != null) {
                                      LoadingPrintersBinding loadingPrinters = LoadingPrintersBinding.bind(loadingView);
                                      missingId = R.id.printer_section;
                                      View printerSectionView = ViewBindings.findChildViewById(view,
                                          R.id.printer_section);
                                      if (printerSectionView != null) {
                                        // Tracker for the printer section's children, which are
                                        // resolved inside printerSectionView.
                                        int missingSectionId = R.id.list_printer;
                                        RecyclerView printerList = (RecyclerView) ViewBindings.findChildViewById(
                                            printerSectionView, R.id.list_printer);
                                        if (printerList != null) {
                                          missingSectionId = R.id.text_view_add_printer;
                                          TextView addPrinterText = (TextView) ViewBindings.findChildViewById(
                                              printerSectionView, R.id.text_view_add_printer);
                                          if (addPrinterText != null) {
                                            missingSectionId = R.id.text_view_connected_printer_label;
                                            TextView connectedLabel = (TextView) ViewBindings.findChildViewById(
                                                printerSectionView, R.id.text_view_connected_printer_label);
                                            if (connectedLabel != null) {
                                              // Built only once the list, the add-printer text and
                                              // the connected label are all present.
                                              OrderFeedFooterBinding printerSection = new OrderFeedFooterBinding(
                                                  (ConstraintLayout) printerSectionView,
                                                  printerList, addPrinterText, connectedLabel, 1);
                                              missingId = R.id.scroll_view_printers;
                                              NestedScrollView scrollView =
                                                  (NestedScrollView) ViewBindings.findChildViewById(view,
                                                      R.id.scroll_view_printers);
                                              if (scrollView != null) {
                                                // Success path: the root, the bottom navigation,
                                                // five section bindings and the scroll view. The
                                                // barrier was only checked for presence.
                                                return new FragmentPrintersBinding((ConstraintLayout) view,
                                                    bottomNavigation, headerSection, emptyPrinters, errorLoading,
                                                    loadingPrinters, printerSection, scrollView);
                                              }
                                              // Reached only when the scroll view is missing;
                                              // missingId already names it.
                                              break found;
                                            }
                                          }
                                        }
                                        // A missing child of the printer section is reported by
                                        // its own id. For example, a layout without list_printer
                                        // fails here with that id, not with printer_section.
                                        String resourceName = printerSectionView.getResources()
                                            .getResourceName(missingSectionId);
                                        throw new NullPointerException("Missing required view with ID: "
                                            .concat(resourceName));
                                      }
                                    }
                                  }
                                }
                                // Reached when the error, loading or printer-section include is
                                // missing, or through "break found" when the scroll view is
                                // missing.
                                break missing;
                              }
                            }
                          }
                        }
                      }
                    }
                    // One of the six empty-state children is missing; missingEmptyId holds the one
                    // checked last.
                    String resourceName = emptyView.getResources().getResourceName(missingEmptyId);
                    throw new NullPointerException("Missing required view with ID: "
                        .concat(resourceName));
                  }
                  // Reached only when the include_empty_printers view itself is absent.
                  missingId = R.id.include_empty_printers;
                  break missing;
                }
              }
            }
            // One of the three header children is missing; missingHeaderId holds the one checked
            // last.
            String resourceName = headerView.getResources().getResourceName(missingHeaderId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
          }
        }
      }
    }
    // Single exit for a missing top-level view. For example, a layout without bottom_navigation
    // ends here, because missingId was set to that id just before its lookup failed.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
