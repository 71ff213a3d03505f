/*
 * Shows an order-feeds screen whose views are bound from the fragment_order_feeds layout and whose
 * view model is built from injected services. On first attach, onFirstAttach reads an
 * AppDependencies entry point and a service locator from the host activity, builds a
 * PelteDorPresenter through a memoizing provider, and fills the lateinit fields. The custom
 * view-model factory then passes those fields to the PelteDorViewModel constructor. onFirstAttach
 * must therefore run before any PelteDorViewModel is requested. createBinding checks that each
 * required child view exists before wrapping the views in a ScopeHolder.
 */
package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.peltedor

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import belnovel.ConfigStore
import app.di4.ServiceLocator
import app.di4.ServiceLocatorComponent
import app.di5.AppDependencies
import app.errors.ErrorCallback
import app.network.ApiClient
import app.order2.FacilityRepository
import app.order2.OrderActionManager
import app.order2.OrderFeedRepository
import app.order2.OrganizationRepository
import app.orders2.OrdersRepository
import app.orders3.AnalyticsTracker
import app.print.PrintApi
import app.store2.StoreConfigRepository
import app.ui.binding.ScopeHolder
import analytics.AppMetrics
import com.zaldavan.internal.android.arch.ViewBindingFragment
import com.zaldavan.internal.android.cn.ads.sdk.view.AdBannerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valrerio.otter_merchant.R
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.hilt.EntryPoints
import metrics.AppMetricsAdapter
import peltedor.CircularProgressOverlayManagerProvider
import peltedor.ComponentSupplier
import peltedor.ConfigProvider
import peltedor.MapProvider
import peltedor.OptionalFactory
import peltedor.PelteDorPresenter
import peltedor.PelteDorPresenterFactory
import peltedor.PelteDorSupplier
import peltedor.PelteDorViewModel
import peltedor.OrderProvider
import peltedor.PlanProvider
import peltedor.PreferencesProvider
import peltedor.PresenterProvider
import peltedor.ProductProvider
import peltedor.RepositoryProvider
import peltedor.StringListProvider
import peltedor.SubscriptionListProvider
import peltedor.SubscriptionProvider
import java.util.Objects

/**
 * Fragment whose binding is typed only as ViewBinding, while createBinding returns a ScopeHolder
 * over the inflated views.
 */
class PelteDorFragment : ViewBindingFragment<ViewBinding>() {
  /**
   * Overriding the default factory makes every view-model request from this fragment's own store
   * go through the anonymous factory below.
   */
  override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
      return object : ViewModelProvider.NewInstanceFactory() {
          override fun <T : ViewModel> create(modelClass: Class<T>): T {
              // Only PelteDorViewModel gets the injected arguments; any other class goes to
              // NewInstanceFactory, which needs a public no-argument constructor.
              if (modelClass == PelteDorViewModel::class.java) {
                  // Each lateinit field is read here, so a request made before onFirstAttach
                  // throws UninitializedPropertyAccessException; arguments are positional and must
                  // follow the constructor's parameter order.
                  val peltedor = PelteDorViewModel(
                      printerApiClient,
                      fosApiClient,
                      orderApiClient,
                      orderManagerNativeApiClient,
                      errorReporter,
                      facilityRepository,
                      ordersRepository,
                      legacyOrganizationRepository,
                      organizationRepository,
                      batchCompleteRepository,
                      storeConfigRepository,
                      belnoVel,
                      analytics,
                      AppMetricsAdapter(appMetrics, 0),
                  )
                  // The unchecked cast holds because modelClass was just compared equal to
                  // PelteDorViewModel.
                  return peltedor as T
              } else {
                  // NewInstanceFactory builds the class reflectively and throws if it has no
                  // public no-argument constructor.
                  return super.create(modelClass)
              }
          }
      }
  }

  // ---------------------------------------------------------------------------
  // Injected properties
  // ---------------------------------------------------------------------------
  lateinit var printerApiClient: ApiClient
  /**
   * Each of these fields is assigned once in onFirstAttach, some from AppDependencies and some
   * from the service locator component, and is read only by the view-model factory above.
   */
  lateinit var fosApiClient: ApiClient
  lateinit var orderApiClient: ApiClient
  lateinit var errorReporter: ErrorCallback
  lateinit var facilityRepository: FacilityRepository
  lateinit var ordersRepository: OrdersRepository
  lateinit var batchCompleteRepository: OrderFeedRepository
  lateinit var organizationRepository: OrganizationRepository
  lateinit var legacyOrganizationRepository: OrderActionManager
  lateinit var storeConfigRepository: StoreConfigRepository
  lateinit var belnoVel: ConfigStore
  lateinit var orderManagerNativeApiClient: PrintApi
  lateinit var analytics: AnalyticsTracker
  lateinit var appMetrics: AppMetrics
  /**
   * Resolves all collaborators, so it needs an attached activity; requireActivity throws
   * IllegalStateException otherwise.
   */
  override fun onFirstAttach() {
    val fragment = this

    // Hilt's EntryPoints.get throws if the activity's component does not implement
    // AppDependencies.
    val dependencies: AppDependencies = EntryPoints.get(requireActivity(), AppDependencies::class.java)
    // The locator comes from a holder keyed on the same dependencies object, so both sources used
    // below share one graph.
    val serviceLocator = ServiceLocator.ServiceLocatorHolder.getInstance(dependencies)

    // DoubleCheck.provider wraps the factory so that get() builds the presenter once; the result
    // is cast to PelteDorPresenter, which throws ClassCastException on any other type.
    val factory = DoubleCheck.provider(PelteDorPresenterFactory(
            InstanceFactory.create(fragment),
            PresenterProvider(serviceLocator),
            SubscriptionListProvider(dependencies),
            ProductProvider(dependencies),
            OrderProvider(serviceLocator),
            ComponentSupplier(serviceLocator),
            ConfigProvider(dependencies),
            SubscriptionProvider(dependencies),
            MapProvider(serviceLocator),
            StringListProvider(serviceLocator),
            DoubleCheck.provider(CircularProgressOverlayManagerProvider.SingletonHolder.INSTANCE),
            OptionalFactory(dependencies),
            PreferencesProvider(dependencies),
            RepositoryProvider(dependencies),
            PlanProvider(dependencies),
            PelteDorSupplier(dependencies),
     )).get() as PelteDorPresenter

    // Objects.requireNonNull makes a null from any accessor fail here with a NullPointerException,
    // rather than later inside the view model.
    printerApiClient = Objects.requireNonNull(dependencies.backgroundScheduler2())
    fosApiClient = Objects.requireNonNull(dependencies.callbackScheduler())
    orderApiClient = Objects.requireNonNull(dependencies.uiScheduler())
    errorReporter = Objects.requireNonNull(dependencies.timeSource())
    // The locator must also implement ServiceLocatorComponent, or this cast throws
    // ClassCastException before the remaining fields are set.
    val component = serviceLocator as ServiceLocatorComponent
    facilityRepository = Objects.requireNonNull(component.catalog())
    ordersRepository = Objects.requireNonNull(component.remoteSource())
    batchCompleteRepository = Objects.requireNonNull(component.sessionRepo())
    organizationRepository = Objects.requireNonNull(component.localStore())
    legacyOrganizationRepository = Objects.requireNonNull(component.orderRepo())
    storeConfigRepository = Objects.requireNonNull(dependencies.cardReaderManager())
    belnoVel = Objects.requireNonNull(dependencies.logger())
    orderManagerNativeApiClient = Objects.requireNonNull(component.config())
    analytics = Objects.requireNonNull(component.analytics())
    // After this line every field read by the view-model factory is set.
    appMetrics = Objects.requireNonNull(dependencies.deviceRepository())
  }

  // ---------------------------------------------------------------------------
  // Binding
  // ---------------------------------------------------------------------------
  override fun createBinding(inflater: LayoutInflater, reporter: ViewGroup?): ViewBinding {
    // Passing the parent with attachToRoot false gives the root its layout params without adding
    // it; the fragment attaches the returned root itself.
    val rootView = inflater.inflate(R.layout.fragment_order_feeds, reporter, false)
    // Id of the view currently looked up, reported if it is missing.
    var id = R.id.ad_banner_view
    // Each lookup sits inside the previous one's null check, so id always holds the first view
    // that was not found, and a later view is never searched once one is missing.
    val adBannerView = ViewBindings.findChildViewById<AdBannerView>(rootView, R.id.ad_banner_view)
    if (adBannerView != null) {
      id = R.id.ad_header
      val adHeader = ViewBindings.findChildViewById<ImageView>(rootView, R.id.ad_header)
      if (adHeader != null) {
        id = R.id.barrier_bottom_navi
        // The barrier is only checked for presence and is not passed to ScopeHolder.
        if (ViewBindings.findChildViewById<Barrier>(rootView, R.id.barrier_bottom_navi) != null) {
          id = R.id.bottom_navigation
          val bottomNavigation = ViewBindings.findChildViewById<BottomNavigationView>(rootView, R.id.bottom_navigation)
          if (bottomNavigation != null) {
            id = R.id.content_scroller
            val contentScroller = ViewBindings.findChildViewById<SwipeRefreshLayout>(rootView, R.id.content_scroller)
            if (contentScroller != null) {
              id = R.id.header_section
              // Like the barrier, header_section must exist but is not kept in the binding.
              if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.header_section) != null) {
                id = R.id.image_view_support
                val imageViewSupport = ViewBindings.findChildViewById<ImageView>(rootView, R.id.image_view_support)
                if (imageViewSupport != null) {
                  id = R.id.list
                  val list = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.list)
                  if (list != null) {
                    id = R.id.text_view_current_store
                    val textViewCurrentStore = ViewBindings.findChildViewById<TextView>(rootView, R.id.text_view_current_store)
                    if (textViewCurrentStore != null) {
                      id = R.id.text_view_order_feeds_selection
                      val textViewPelteDorSelection =
                        ViewBindings.findChildViewById<TextView>(rootView, R.id.text_view_order_feeds_selection)
                      if (textViewPelteDorSelection != null) {
                        // The layout's root must be a ConstraintLayout or this cast throws
                        // ClassCastException; the nine views are passed in the order ScopeHolder's
                        // constructor declares them.
                        return ScopeHolder(
                          rootView as ConstraintLayout,
                          adBannerView,
                          adHeader,
                          bottomNavigation,
                          contentScroller,
                          imageViewSupport,
                          list,
                          textViewCurrentStore,
                          textViewPelteDorSelection,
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
    // Reached only when a lookup returned null; for example, if list is absent, id is R.id.list
    // and its full resource name goes into the message.
    val resourceName = rootView.resources.getResourceName(id)
    // A missing view fails the inflation at once with a NullPointerException instead of leaving a
    // half-filled binding.
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
