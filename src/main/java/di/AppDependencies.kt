package di

import app.bralanex.ChinaServiceConfigs
import app.bralanex.ChinaServiceSupplier
import app.bralanex.MerchantIdSupplier
import app.di4.LutrahubOldAnalyticsFlag
import app.di4.ServiceLocator
import app.order2.FacilityRepository
import app.order2.OrderActionManager
import app.order2.OrganizationRepository
import app.order2.OrganizationRepositoryImpl
import app.order2.PelteDorViewModel
import app.orders2.OrdersRepository
import app.orders3.AnalyticsTracker
import app.print.PrintApi
import app.inject.OtterAppComponent
import belnovel.ConfigStore
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import dagger.hilt.internal.GeneratedComponentManager
import no.ApiHostProperty
import no.OrderFeatureFlag
import no.ServiceKeyProperty
import ordermanager.OrderManagerNativeComponent
import orders2.ActiveOrdersApiWrapper
import sdk.init.ChatSdk
import deps.BootstrapDeps as ActivityDependencies

/**
 * The order feature's component, built once on the activity component's getters. Each binding is
 * created on first use and then kept (the generated component's DoubleCheck providers).
 *
 * API clients by role (activity component getter): identity = getDefaultScheduler, oms =
 * getComputeScheduler, order = getUiScheduler, bom = getNetworkScheduler, menu (operation
 * service) = getSerialScheduler, entitlement = getIoScheduler, printer = getBackgroundScheduler,
 * fos = getCallbackScheduler.
 */
class AppDependencies(private val component: ActivityDependencies) : OrderManagerNativeComponent, ServiceLocator {
  private val configStore: ConfigStore get() = component.getLogger()

  private val analyticsTracker by lazy {
    // The app's analytics (analytics.CompositeAnalytics) implements both analytics interfaces; the
    // activity component hands it out under the other one.
    AnalyticsTracker(component.getEnvironment() as app.analytics.Analytics, configStore.getBoolean(LutrahubOldAnalyticsFlag()))
  }

  /** Retrofit print API on the ALI API host, through the app's Retrofit and OkHttp client. */
  private val printApi by lazy {
    component.getJsonMapper()
        .newBuilder()
        .baseUrl(configStore.getString(ApiHostProperty.ALI_API_HOST_NAME_PROPERTY))
        .client(component.getApiService())
        .build()
        .create(PrintApi::class.java)
  }

  private val session by lazy { PelteDorViewModel() }

  @Suppress("UNCHECKED_CAST")
  private val internalOrganizationIds by lazy { MerchantIdSupplier.InstanceHolder.INSTANCE.get() as ImmutableList<String> }

  @Suppress("UNCHECKED_CAST")
  private val serviceModels by lazy {
    ChinaServiceSupplier.InstanceHolder.INSTANCE.get() as ImmutableMap<String, ChinaServiceConfigs.ServiceModel>
  }

  /** The support chat client (Sobot), keyed by the app key in the settings. */
  private val chatSdk by lazy {
    ChatSdk(configStore.getString(ServiceKeyProperty.SOBOT_APP_KEY_PROPERTY), component.getContext())
  }

  private val orderActionManager by lazy {
    val root = (component.getContext().applicationContext as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent
    OrderActionManager(component.getDefaultScheduler(), serviceModels, component.getSessionStore(), analyticsTracker, configStore,
        root.gsonProvider.get(), component.getActionCallback(), component.getDefaultScheduler(), component.getPreferences())
  }

  private val organizationRepository: OrganizationRepository by lazy {
    // The shared organization repository is the root component's (the activity component's older
    // dependency set handed it out as getPrintJobRepository).
    val root = (component.getContext().applicationContext as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent
    OrganizationRepositoryImpl(orderActionManager, root.organizationRepositoryV2Provider.get(), configStore)
  }

  private val facilityRepository by lazy {
    FacilityRepository(component.getPreferences(), component.getDefaultScheduler(), component.getComputeScheduler(), organizationRepository)
  }

  private val ordersRepository by lazy {
    val orderClient = component.getUiScheduler()
    OrdersRepository(
        orderClient,
        internalOrganizationIds,
        component.getActionCallback(),
        ActiveOrdersApiWrapper(orderClient),
        configStore.getBoolean(OrderFeatureFlag.ACTIVE_ORDER_V2_ENABLED),
    )
  }


  override fun orderManagerNativeApiClient(): PrintApi = printApi

  override fun sharedInfoRepository(): PelteDorViewModel = session

  override fun facilityRepository(): FacilityRepository = facilityRepository

  override fun legacyOrganizationRepository(): OrderActionManager = orderActionManager

  override fun organizationRepository(): OrganizationRepository = organizationRepository

  override fun ordersRepository(): OrdersRepository = ordersRepository

  override fun internalOrganizationIds(): ImmutableList<String> = internalOrganizationIds

  // ServiceLocator

  override fun analytics(): AnalyticsTracker = analyticsTracker

  override fun sessionRepository(): PelteDorViewModel = session

  override fun serviceModelItemMap(): ImmutableMap<String, ChinaServiceConfigs.ServiceModel> = serviceModels

  override fun serviceIds(): ImmutableList<String> = internalOrganizationIds

  override fun featureFlags(): ChatSdk = chatSdk
}
