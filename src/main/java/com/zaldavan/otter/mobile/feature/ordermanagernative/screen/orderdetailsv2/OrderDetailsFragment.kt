/*
 * Builds the order details screen: on first attach it pulls dependencies from the activity's
 * AppDependencies entry point and from an order component created on top of it, stores them in
 * lateinit fields, and builds the presenter. Those fields feed the default view model factory,
 * which constructs OrderDetailsViewModel on request, so onFirstAttach has to run before anything
 * asks for the view model. createBinding inflates the layout and checks the required child views
 * one by one in a fixed order. It returns an OrderDetailsBinding when all of them exist and
 * otherwise throws with the name of the first one missing.
 */
package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import deps.BootstrapDeps as AppDependencies
import app.errors.ErrorCallback
import app.network.UnifiedApiClient
import app.order2.FacilityRepository
import app.order2.OrderActionManager
import app.order2.OrganizationRepository
import app.order2.PelteDorViewModel
import app.orders3.AnalyticsTracker
import app.print.PrintApi
import app.ui.binding.OrderDetailsBinding
import belnovel.ConfigStore
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.arch.ViewBindingFragment
import com.zaldavan.otter.mobile.feature.ordermanagernative.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view.BottomSectionView
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view.CourierEaterSectionView
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view.CustomerItemsSectionView
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view.OrderDetailsHeaderView
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.RefundExpansionView
import dagger.hilt.EntryPoints
import dagger.internal.Preconditions
import ordermanager.OrderManagerNativeComponent
import orderdetails.OrderDetailsPresenter
import orderdetails.OrderDetailsViewModel

/**
 * Order details screen. Dependencies are resolved in onFirstAttach (the activity component's
 * [AppDependencies] and the order feature component built on it) and passed to
 * OrderDetailsViewModel through the default view model factory.
 */
class OrderDetailsFragment : ViewBindingFragment<OrderDetailsBinding>() {
  /**
   * Set only in onFirstAttach: the two clients, errorReporter and belnoVel come from
   * AppDependencies, the rest from the order component; reading any of them earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var printerApiClient: UnifiedApiClient
  lateinit var orderApiClient: UnifiedApiClient
  lateinit var orderManagerNativeApiClient: PrintApi
  lateinit var errorReporter: ErrorCallback
  lateinit var sharedInfoRepository: PelteDorViewModel
  lateinit var facilityRepository: FacilityRepository
  lateinit var legacyOrganizationRepository: OrderActionManager
  lateinit var organizationRepository: OrganizationRepository
  /**
   * Also handed to the presenter, so the view model and the presenter share this one tracker
   * instance.
   */
  lateinit var anaytlics: AnalyticsTracker
  lateinit var belnoVel: ConfigStore

  /** Built in onFirstAttach; it presents every view this fragment creates. */
  lateinit var presenter: OrderDetailsPresenter

  /**
   * Reads the lateinit fields only when create runs, so requesting the view model before
   * onFirstAttach throws UninitializedPropertyAccessException.
   */
  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() =
        object : ViewModelProvider.NewInstanceFactory() {
          // The cast to T holds because this branch only runs when modelClass is exactly
          // OrderDetailsViewModel; subclasses and other classes go to the else branch.
          @Suppress("UNCHECKED_CAST")
          override fun <T : ViewModel> create(modelClass: Class<T>): T =
              if (modelClass == OrderDetailsViewModel::class.java) {
                // Arguments follow the constructor's positional order, with belnoVel before
                // anaytlics, unlike the order of the fields.
                OrderDetailsViewModel(
                    printerApiClient,
                    orderApiClient,
                    orderManagerNativeApiClient,
                    errorReporter,
                    sharedInfoRepository,
                    facilityRepository,
                    legacyOrganizationRepository,
                    organizationRepository,
                    belnoVel,
                    anaytlics,
                ) as T
              } else {
                // Any other class falls back to NewInstanceFactory, which instantiates it through
                // its no-argument constructor.
                super.create(modelClass)
              }
        }

  /**
   * Fills every dependency field and the presenter; each checkNotNullFromComponent throws
   * NullPointerException if a provider returns null, leaving the fields after it unset.
   */
  override fun onFirstAttach() {
    // The activity's component; requireActivity throws IllegalStateException before attach.
    val appDependencies = EntryPoints.get(requireActivity(), AppDependencies::class.java)
    // Created from appDependencies, so the repositories and clients taken from it below are built
    // on the same activity's dependencies.
    val orderComponent = OrderManagerNativeComponent.Initializer.create(appDependencies)
    printerApiClient = Preconditions.checkNotNullFromComponent(appDependencies.getBackgroundScheduler())
    orderApiClient = Preconditions.checkNotNullFromComponent(appDependencies.getUiScheduler())
    errorReporter = Preconditions.checkNotNullFromComponent(appDependencies.getActionCallback())
    belnoVel = Preconditions.checkNotNullFromComponent(appDependencies.getLogger())
    // From here on the values come from orderComponent rather than appDependencies.
    orderManagerNativeApiClient = Preconditions.checkNotNullFromComponent(orderComponent.orderManagerNativeApiClient())
    sharedInfoRepository = Preconditions.checkNotNullFromComponent(orderComponent.sharedInfoRepository())
    facilityRepository = Preconditions.checkNotNullFromComponent(orderComponent.facilityRepository())
    legacyOrganizationRepository = Preconditions.checkNotNullFromComponent(orderComponent.legacyOrganizationRepository())
    organizationRepository = Preconditions.checkNotNullFromComponent(orderComponent.organizationRepository())
    anaytlics = Preconditions.checkNotNullFromComponent(orderComponent.analytics())
    // The presenter registers itself on the view lifecycle; it needs the fragment attached.
    presenter = OrderDetailsPresenter(
        this,
        CircularProgressOverlayManager(),
        anaytlics,
        appDependencies.getAppConfig(),
        appDependencies.getPreferences(),
    )
  }

  /**
   * Inflates without attaching to container, so the returned root is the layout's own top view and
   * the caller is left to add it.
   */
  override fun createBinding(inflater: LayoutInflater, container: ViewGroup): OrderDetailsBinding {
    // The layout fragment_order_details_native_v2 must contain every id checked below.
    val binding = inflater.inflate(R.layout.fragment_order_details_native_v2, container, false)
    // Id of the view looked up last, reported when it is missing.
    var id = R.id.appbar
    // Each lookup runs only if the previous one found its view, so the first null ends the chain
    // with id still naming that view.
    val appbar = ViewBindings.findChildViewById<AppBarLayout>(binding, R.id.appbar)
    if (appbar != null) {
      id = R.id.bottom_section_view
      val bottomSectionView =
          ViewBindings.findChildViewById<BottomSectionView>(binding, R.id.bottom_section_view)
      if (bottomSectionView != null) {
        id = R.id.button_reprint
        val buttonReprint = ViewBindings.findChildViewById<Button>(binding, R.id.button_reprint)
        if (buttonReprint != null) {
          id = R.id.card_view_courier_eater
          val cardViewCourierEater =
              ViewBindings.findChildViewById<MaterialCardView>(binding, R.id.card_view_courier_eater)
          if (cardViewCourierEater != null) {
            id = R.id.card_view_order_info
            // card_view_order_info is only checked for presence; it is not stored in the binding.
            if (ViewBindings.findChildViewById<MaterialCardView>(binding, R.id.card_view_order_info) != null) {
              id = R.id.card_view_refund_details
              val cardViewRefundDetails =
                  ViewBindings.findChildViewById<MaterialCardView>(binding, R.id.card_view_refund_details)
              if (cardViewRefundDetails != null) {
                id = R.id.courier_eater_section_view
                val courierEaterSectionView =
                    ViewBindings.findChildViewById<CourierEaterSectionView>(binding, R.id.courier_eater_section_view)
                if (courierEaterSectionView != null) {
                  id = R.id.customer_items_section_view
                  val customerItemsSectionView =
                      ViewBindings.findChildViewById<CustomerItemsSectionView>(binding, R.id.customer_items_section_view)
                  if (customerItemsSectionView != null) {
                    id = R.id.divider_3
                    // divider_3 is likewise required but not kept in the binding.
                    if (ViewBindings.findChildViewById<View>(binding, R.id.divider_3) != null) {
                      id = R.id.header_section_view
                      val headerSectionView =
                          ViewBindings.findChildViewById<OrderDetailsHeaderView>(binding, R.id.header_section_view)
                      if (headerSectionView != null) {
                        id = R.id.refund_details_view
                        val refundDetailsView =
                            ViewBindings.findChildViewById<RefundExpansionView>(binding, R.id.refund_details_view)
                        if (refundDetailsView != null) {
                          // The root is cast to ConstraintLayout, so a layout with another root
                          // type fails here with ClassCastException even when every child exists.
                          return OrderDetailsBinding(
                              binding as ConstraintLayout,
                              appbar,
                              bottomSectionView,
                              buttonReprint,
                              cardViewCourierEater,
                              cardViewRefundDetails,
                              courierEaterSectionView,
                              customerItemsSectionView,
                              headerSectionView,
                              refundDetailsView,
                          )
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
    // Example: if header_section_view is absent, id holds R.id.header_section_view and
    // getResourceName returns its full name in package:id/header_section_view form for the
    // message.
    val resourceName = binding.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
