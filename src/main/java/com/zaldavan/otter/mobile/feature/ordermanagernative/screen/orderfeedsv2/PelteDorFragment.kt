package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.orders3.AnalyticsTracker
import collect.IdCollection
import com.zaldavan.internal.android.arch.ViewBindingFragment
import component.Analytics
import app.di4.ServiceLocator
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import databinding.OrderFeedsV2Binding
import dependencies.AppDependencies
import errors.ErrorReporter
import injection.ComponentLookup
import app.network.UnifiedApiClient
import valnevan.CircularProgressOverlayProvider
import peltedor.FeedsSourceProvider
import valnevan.PelteDorPresenterFactory
import peltedor.PelteDorSourceProvider
import peltedor.PelteDorViewModel
import peltedor.ScheduledOrdersSourceProvider
import valnevan.StringMapProvider
import app.orders2.OrdersRepository
import belnovel.ConfigStore
import app.order2.FacilityRepository
import repository.SharedInfoRepository

class PelteDorFragment : ViewBindingFragment<OrderFeedsV2Binding>() {

  lateinit var fosApiClient: UnifiedApiClient
  lateinit var printerApiClient: UnifiedApiClient
  lateinit var orderApiClient: UnifiedApiClient
  lateinit var errorReporter: ErrorReporter
  lateinit var facilityRepository: FacilityRepository
  lateinit var ordersRepository: OrdersRepository
  lateinit var belnoVel: ConfigStore
  lateinit var sharedInfoRepository: SharedInfoRepository
  lateinit var cssInternalOrganizationIds: IdCollection<String>
  lateinit var mobileAnalyticsUtils: AnalyticsTracker

  /**
   * The ten lateinit fields are read only inside create(). The view model must not be requested
   * before onFirstAttach has assigned all of them, or an UninitializedPropertyAccessException is
   * thrown.
   */
  override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
    return object : ViewModelProvider.NewInstanceFactory() {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Other classes go to NewInstanceFactory, which builds them reflectively through a public
        // no-arg constructor.
        return when (modelClass) {
          PelteDorViewModel::class.java -> PelteDorViewModel(
              fosApiClient,
              printerApiClient,
              orderApiClient,
              errorReporter,
              facilityRepository,
              ordersRepository,
              belnoVel,
              sharedInfoRepository,
              cssInternalOrganizationIds,
              mobileAnalyticsUtils
          ) as T
          else -> super.create(modelClass)
        }
      }
    }
  }

  override fun onFirstAttach() {
    val appDependencies = ComponentLookup.get(AppDependencies::class.java, requireActivity())
    // Throws NullPointerException at once if the activity yields no AppDependencies.
    Preconditions.checkNotNull(appDependencies)
    val serviceLocator = ServiceLocator.getInstance(appDependencies)
    // Creates the order feeds presenter scoped to this fragment.
    DoubleCheck.provider(
        PelteDorPresenterFactory(
            InstanceFactory.create(this),
            PelteDorSourceProvider(serviceLocator),
            FeedsSourceProvider(serviceLocator),
            ScheduledOrdersSourceProvider(appDependencies),
            StringMapProvider(serviceLocator),
            DoubleCheck.provider(CircularProgressOverlayProvider.InstanceHolder.INSTANCE)
        )
    ).get()

    // Each value is checked as it is taken from the component. A null fails here with
    // NullPointerException rather than later inside the view model.
    fosApiClient = Preconditions.checkNotNullFromComponent(appDependencies.callbackScheduler)
    printerApiClient = Preconditions.checkNotNullFromComponent(appDependencies.backgroundScheduler)
    orderApiClient = Preconditions.checkNotNullFromComponent(appDependencies.uiScheduler)
    errorReporter = Preconditions.checkNotNullFromComponent(appDependencies.timeSource)
    // Throws ClassCastException unless the locator implements Analytics. Five fields below depend
    // on this cast.
    val catalog = serviceLocator as Analytics
    facilityRepository = Preconditions.checkNotNullFromComponent(catalog.getCatalog())
    ordersRepository = Preconditions.checkNotNullFromComponent(catalog.getOrderRepo())
    belnoVel = Preconditions.checkNotNullFromComponent(appDependencies.logger)
    sharedInfoRepository = Preconditions.checkNotNullFromComponent(catalog.getSessionRepo())
    cssInternalOrganizationIds = Preconditions.checkNotNullFromComponent(catalog.getServiceIds())
    mobileAnalyticsUtils = Preconditions.checkNotNullFromComponent(catalog.getAnalytics())
  }

  override fun createBinding(
      inflater: LayoutInflater,
      container: ViewGroup?
  ) = OrderFeedsV2Binding.inflate(inflater, container, false)

}
