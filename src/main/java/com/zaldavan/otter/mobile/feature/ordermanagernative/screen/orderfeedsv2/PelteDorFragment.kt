package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di4.ServiceLocator
import deps.BootstrapDeps as AppDependencies
import app.errors.ErrorCallback
import app.network.UnifiedApiClient
import app.order2.FacilityRepository
import app.orders2.OrdersRepository
import app.orders3.AnalyticsTracker
import databinding.OrderFeedsV2Binding as HeaderBinding
import belnovel.ConfigStore
import com.google.common.collect.ImmutableList
import com.zaldavan.internal.android.arch.ViewBindingFragment
import com.zaldavan.otter.mobile.feature.ordermanagernative.overlay.CircularProgressOverlayManager
import dagger.hilt.EntryPoints
import dagger.internal.Preconditions
import feedconfig.CurrentFacilityProvider
import ordermanager.OrderManagerNativeComponent
import valnevan.PelteDorPresenter
import valnevan.PelteDorViewModel
import app.order2.PelteDorViewModel as SharedInfoRepository

/**
 * The order feed (Orders tab, v2): header with the feed type and store, the paged order cards and
 * the bottom tabs. Dependencies come from the activity component's [AppDependencies] and the order
 * feature component built on it.
 */
class PelteDorFragment : ViewBindingFragment<HeaderBinding>() {

  lateinit var fosApiClient: UnifiedApiClient
  lateinit var printerApiClient: UnifiedApiClient
  lateinit var orderApiClient: UnifiedApiClient
  lateinit var errorReporter: ErrorCallback
  lateinit var facilityRepository: FacilityRepository
  lateinit var ordersRepository: OrdersRepository
  lateinit var belnoVel: ConfigStore
  lateinit var sharedInfoRepository: SharedInfoRepository
  lateinit var cssInternalOrganizationIds: ImmutableList<String>
  lateinit var mobileAnalyticsUtils: AnalyticsTracker

  /** Built in onFirstAttach; it presents every view this fragment creates. */
  lateinit var presenter: PelteDorPresenter

  /**
   * The lateinit fields are read only inside create(), so the view model must not be requested
   * before onFirstAttach has assigned them.
   */
  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = object : ViewModelProvider.NewInstanceFactory() {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T =
          if (modelClass == PelteDorViewModel::class.java) {
            PelteDorViewModel(
                fosApiClient,
                printerApiClient,
                orderApiClient,
                errorReporter,
                CurrentFacilityProvider(facilityRepository, sharedInfoRepository),
                ordersRepository,
                belnoVel,
                sharedInfoRepository,
                cssInternalOrganizationIds,
                mobileAnalyticsUtils,
            ) as T
          } else {
            super.create(modelClass)
          }
    }

  override fun onFirstAttach() {
    val appDependencies = EntryPoints.get(requireActivity(), AppDependencies::class.java)
    val orderComponent = OrderManagerNativeComponent.Initializer.create(appDependencies)
    val serviceLocator = orderComponent as ServiceLocator
    fosApiClient = Preconditions.checkNotNullFromComponent(appDependencies.getCallbackScheduler())
    printerApiClient = Preconditions.checkNotNullFromComponent(appDependencies.getBackgroundScheduler())
    orderApiClient = Preconditions.checkNotNullFromComponent(appDependencies.getUiScheduler())
    errorReporter = Preconditions.checkNotNullFromComponent(appDependencies.getActionCallback())
    belnoVel = Preconditions.checkNotNullFromComponent(appDependencies.getLogger())
    facilityRepository = Preconditions.checkNotNullFromComponent(orderComponent.facilityRepository())
    ordersRepository = Preconditions.checkNotNullFromComponent(orderComponent.ordersRepository())
    sharedInfoRepository = Preconditions.checkNotNullFromComponent(orderComponent.sharedInfoRepository())
    cssInternalOrganizationIds = Preconditions.checkNotNullFromComponent(orderComponent.internalOrganizationIds())
    mobileAnalyticsUtils = Preconditions.checkNotNullFromComponent(serviceLocator.analytics())
    // The presenter registers itself on the view lifecycle; it needs the fragment attached.
    presenter = PelteDorPresenter(
        this,
        mobileAnalyticsUtils,
        serviceLocator.featureFlags(),
        appDependencies.getHttpClient(),
        serviceLocator.serviceModelItemMap(),
        CircularProgressOverlayManager(),
    )
    // The bottom tabs, from the app's tab list.
    presenter.appModuleMenu = appDependencies.getCartItems()
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup): HeaderBinding =
      HeaderBinding.inflate(inflater, container, false)
}
