/*
 * Hosts the v2 printer home screen. On first attach it resolves CloudPrintDependencies from the
 * activity through a Hilt entry point, creates a component from them, builds a
 * PrinterHomePresenter with this fragment and calls get() on its viewModelProvider. createBinding
 * inflates screen_printer_home_v2 and checks the required children one by one in a fixed order,
 * recording in id the view being checked. The first missing child ends in a NullPointerException
 * that names it. When all are found, it returns a MainScreenBinding holding the root and fifteen
 * child views; six others are only checked for presence.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.homev2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.di5.CloudPrintDependencies
import app.di7.ComponentApi
import app.ui.binding2.GenericErrorBinding
import app.ui.printers.LoadingPrintersBinding
import com.zaldavan.internal.android.arch.ViewBindingFragment
import com.zaldavan.internal.android.cn.ads.sdk.view.AdBannerView
import com.zaldavan.internal.android.theme.widgets.CSSConstraintLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.valrerio.otter_merchant.R
import dagger.hilt.EntryPoints
import printer.home.PrinterHomePresenter
import ui.binding.MainScreenBinding
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

class PrinterHomeFragment : ViewBindingFragment<MainScreenBinding>() {

  override fun onFirstAttach() {
    val context = requireActivity()
    // EntryPoints.get looks the dependencies up on the activity, so this needs a resolved activity
    // at first attach.
    val host = EntryPoints.get(context, CloudPrintDependencies::class.java) as CloudPrintDependencies
    val component = ComponentApi.Factory.create(host)
    // Neither the presenter nor the value from get() is kept by this fragment.
    PrinterHomePresenter(host, component, this)
      .viewModelProvider
      .get()
  }

  override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): MainScreenBinding {
    // attachToRoot is false, so the inflated layout itself is returned, and group only supplies
    // layout parameters.
    val view = inflater.inflate(R.layout.screen_printer_home_v2, group, false)
    // id always holds the view currently being looked for, so when the chain falls through it
    // names the first one that was missing.
    var id = R.id.barrier_bottom_navi
    // The barrier is only checked for presence and is not passed to the binding; image_printer,
    // the spacer, both title texts and the toolbar are handled the same way.
    if (ViewBindings.findChildViewById<Barrier>(view, R.id.barrier_bottom_navi) != null) {
      id = R.id.bottom_navigation
      val bottomNavigation = ViewBindings.findChildViewById<BottomNavigationView>(view, R.id.bottom_navigation)
      if (bottomNavigation != null) {
        id = R.id.button_add_printer
        val buttonAddPrinter = ViewBindings.findChildViewById<TextView>(view, R.id.button_add_printer)
        if (buttonAddPrinter != null) {
          id = R.id.image_button_add_printer
          val imageButtonAddPrinter = ViewBindings.findChildViewById<ImageButton>(view, R.id.image_button_add_printer)
          if (imageButtonAddPrinter != null) {
            id = R.id.image_button_help
            val imageButtonHelp = ViewBindings.findChildViewById<ImageButton>(view, R.id.image_button_help)
            if (imageButtonHelp != null) {
              id = R.id.image_printer
              if (ViewBindings.findChildViewById<ImageView>(view, R.id.image_printer) != null) {
                id = R.id.include_error_loading_printers
                val includeErrorLoadingPrinters =
                  ViewBindings.findChildViewById<View>(view, R.id.include_error_loading_printers)
                if (includeErrorLoadingPrinters != null) {
                  // The included error layout gets its own GenericErrorBinding, so the include's
                  // children are bound through that binding.
                  val errorLoadingPrinters = GenericErrorBinding.bind(includeErrorLoadingPrinters)
                  id = R.id.include_layout_loading_printers
                  val includeLayoutLoadingPrinters =
                    ViewBindings.findChildViewById<View>(view, R.id.include_layout_loading_printers)
                  if (includeLayoutLoadingPrinters != null) {
                    // The loading include is bound the same way, through LoadingPrintersBinding.
                    val loadingPrinters = LoadingPrintersBinding.bind(includeLayoutLoadingPrinters)
                    id = R.id.layout_empty_printers
                    val layoutEmptyPrinters =
                      ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_empty_printers)
                    if (layoutEmptyPrinters != null) {
                      id = R.id.layout_printers
                      val layoutPrinters =
                        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_printers)
                      if (layoutPrinters != null) {
                        id = R.id.loading_indicator
                        val loadingIndicator =
                          ViewBindings.findChildViewById<LinearProgressIndicator>(view, R.id.loading_indicator)
                        if (loadingIndicator != null) {
                          id = R.id.page_indicator
                          val pageIndicator = ViewBindings.findChildViewById<TabLayout>(view, R.id.page_indicator)
                          if (pageIndicator != null) {
                            id = R.id.printer_view_pager
                            val printerViewPager =
                              ViewBindings.findChildViewById<ViewPager2>(view, R.id.printer_view_pager)
                            if (printerViewPager != null) {
                              id = R.id.printers_banner_container
                              val printersBannerContainer =
                                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.printers_banner_container)
                              if (printersBannerContainer != null) {
                                id = R.id.space_between_printer_and_text
                                // The checks run in a fixed order. For example, if
                                // printer_view_pager is missing, id stays at
                                // R.id.printer_view_pager, and none of the views after it are
                                // looked up.
                                if (ViewBindings.findChildViewById<Space>(
                                    view, R.id.space_between_printer_and_text) != null) {
                                  id = R.id.store_link_image_view
                                  val storeLinkImageView =
                                    ViewBindings.findChildViewById<ImageView>(view, R.id.store_link_image_view)
                                  if (storeLinkImageView != null) {
                                    id = R.id.text_add_printer_title
                                    if (ViewBindings.findChildViewById<TextView>(
                                        view, R.id.text_add_printer_title) != null) {
                                      id = R.id.text_screen_title
                                      if (ViewBindings.findChildViewById<TextView>(
                                          view, R.id.text_screen_title) != null) {
                                        id = R.id.text_store_name
                                        val textStoreName =
                                          ViewBindings.findChildViewById<TextView>(view, R.id.text_store_name)
                                        if (textStoreName != null) {
                                          id = R.id.toolbar
                                          if (ViewBindings.findChildViewById<CSSConstraintLayout>(
                                              view, R.id.toolbar) != null) {
                                            id = R.id.upsell_banner
                                            val upsellBanner =
                                              ViewBindings.findChildViewById<AdBannerView>(view, R.id.upsell_banner)
                                            if (upsellBanner != null) {
                                              // The root must be a ConstraintLayout, or this cast
                                              // throws ClassCastException even when every child is
                                              // present.
                                              return MainScreenBinding(
                                                view as ConstraintLayout, bottomNavigation,
                                                buttonAddPrinter, imageButtonAddPrinter, imageButtonHelp,
                                                errorLoadingPrinters, loadingPrinters, layoutEmptyPrinters,
                                                layoutPrinters, loadingIndicator, pageIndicator, printerViewPager,
                                                printersBannerContainer, storeLinkImageView, textStoreName,
                                                upsellBanner)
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
    // getResourceName returns the full package:type/entry form, so a missing pager is reported as
    // ending in id/printer_view_pager.
    val resourceName = view.resources.getResourceName(id)
    // Reaching this line means at least one lookup returned null, because the only other exit is
    // the return above.
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
