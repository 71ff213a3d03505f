package app.di7

import app.analytics.AnalyticsTracker
import app.connectivity.AnalyticsFeatureFlag
import app.connectivity.FacilityRepository
import app.connectivity.PrintersRepository
import app.connectivity.PrinterOnboardingRepository
import app.connectivity.ServerConnectivityObserver
import app.di5.CloudPrintDependencies
import app.facilities.store.ContextHolder
import app.torverix.DayOfWeek
import app.print.template.DalneVo2
import app.raltedex.PrinterPairTrackRepository
import chat.ChatRepository
import no.PrinterFeatureFlag
import no.ServiceKeyProperty
import dalnevo.PrileRiaNetworkDataSource
import sdk.init.ChatSdk

/**
 * Serves the ComponentApi bindings. Each property calls get() on its provider field, and every
 * binding's inputs come from CloudPrintDependencies.
 */
internal class ServiceComponent(
  private val dayOfWeek: DayOfWeek,
  private val dependencies: CloudPrintDependencies,
) : ComponentApi {
  /**
   * The id 0 case reads this field, so PrintersRepository obtains its observer through this
   * provider, not through a separate construction.
   */
  private val serverConnectivityProvider: b60.a_2<ServerConnectivityObserver> = g50.b_2.b(
    Provider<ServerConnectivityObserver>(
      this,
      1,
    ),
  )

  private val connectivityProvider: b60.a_2<PrintersRepository> = g50.b_2.b(
    Provider<PrintersRepository>(
      this,
      0,
    ),
  )

  private val facilityRepositoryProvider: b60.a_2<FacilityRepository> = g50.b_2.b(
    Provider<FacilityRepository>(
      this,
      2,
    ),
  )

  /**
   * The id 3 and id 7 cases read this field, so both take their tracker from here, as the
   * analytics property does.
   */
  private val analyticsProvider: b60.a_2<AnalyticsTracker> = g50.b_2.b(
    Provider<AnalyticsTracker>(
      this,
      4,
    ),
  )

  private val printerPairTrackProvider: b60.a_2<PrinterPairTrackRepository> = g50.b_2.b(
    Provider<PrinterPairTrackRepository>(
      this,
      3,
    ),
  )

  private val preferencesStoreProvider: b60.a_2<PrinterOnboardingRepository> = g50.b_2.b(
    Provider<PrinterOnboardingRepository>(
      this,
      5,
    ),
  )

  private val dataSourceProvider: b60.a_2<DalneVo2> = g50.b_2.b(
    Provider<DalneVo2>(
      this,
      6,
    ),
  )

  private val chatProvider: b60.a_2<ChatRepository> = g50.b_2.b(
    Provider<ChatRepository>(
      this,
      7,
    ),
  )

  /**
   * Used only by the id 7 case; ComponentApi exposes no ChatSdk property.
   */
  private val sobotConfigProvider: b60.a_2<ChatSdk> = g50.b_2.b(
    Provider<ChatSdk>(this, 8),
  )

  override val analytics: AnalyticsTracker
    get() = analyticsProvider.get()

  override val tracking: PrinterPairTrackRepository
    get() = printerPairTrackProvider.get()

  override val preferencesStore: PrinterOnboardingRepository
    get() = preferencesStoreProvider.get()

  override val dataSource: DalneVo2
    get() = dataSourceProvider.get()

  override val chatRepository: ChatRepository
    get() = chatProvider.get()

  override val connectivity: PrintersRepository
    get() = connectivityProvider.get()

  override val settings: FacilityRepository
    get() = facilityRepositoryProvider.get()

  // Builds the binding selected by id; the fields above cache each one.
  private class Provider<T : Any>(component: ServiceComponent, id: Int) : b60.a_2<T> {
    private val component: ServiceComponent = component
    private val id: Int = id

    // Each id must match the T of the field that passes it. The cast is unchecked, so a mismatch
    // is not caught here. It surfaces as a ClassCastException where the caller uses the result.
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
      when (id) {
        0 -> {
          val dependencies = component.dependencies
          val logger = dependencies.logger()
          la.b_2.j(logger)
          val localStore = dependencies.localStore()
          la.b_2.j(localStore)
          val apiClient = dependencies.apiClient()
          la.b_2.j(apiClient)
          val cloudPrintClient = dependencies.cloudPrintClient()
          la.b_2.j(cloudPrintClient)
          val serverConnectivityRepository = component.serverConnectivityProvider.get()
          val cloudPrintSession = dependencies.cloudPrintSession()
          la.b_2.j(cloudPrintSession)
          // The session is unwrapped with orElse(null), so PrintersRepository can receive null.
          return PrintersRepository(
            logger,
            apiClient,
            localStore,
            cloudPrintClient,
            serverConnectivityRepository,
            cloudPrintSession.orElse(null),
          ) as T
        }

        1 -> {
          val dependencies = component.dependencies
          val featureFlags = dependencies.featureFlags()
          la.b_2.j(featureFlags)
          val networkMonitor = dependencies.networkMonitor()
          la.b_2.j(networkMonitor)
          val tgsClient = dependencies.tgsClient()
          la.b_2.j(tgsClient)
          return ServerConnectivityObserver(featureFlags, networkMonitor, tgsClient) as T
        }

        2 -> {
          val dependencies = component.dependencies
          val context = dependencies.context()
          la.b_2.j(context)
          val facilityApiClient = dependencies.facilityApiClient()
          la.b_2.j(facilityApiClient)
          val preferences = dependencies.sharedPreferences()
          la.b_2.j(preferences)
          val featureFlags = dependencies.featureFlags()
          la.b_2.j(featureFlags)
          // The flag is read once, when this binding is built. A later change does not reach an
          // instance that already exists.
          return FacilityRepository(
            facilityApiClient,
            preferences,
            featureFlags.isEnabled(PrinterFeatureFlag.RESTRICT_FACILITIES_BY_ROLE),
            ContextHolder(context),
          ) as T
        }

        3 -> {
          val analytics = component.analyticsProvider.get()
          val eventStore = component.dependencies.eventStore()
          la.b_2.j(eventStore)
          return PrinterPairTrackRepository(analytics, eventStore) as T
        }

        4 -> {
          val dependencies = component.dependencies
          val logger = dependencies.logger()
          la.b_2.j(logger)
          val featureFlags = dependencies.featureFlags()
          la.b_2.j(featureFlags)
          val analyticsFlag = AnalyticsFeatureFlag()
          // As with the facility flag, this is evaluated once at construction and passed as a
          // fixed Boolean.
          return AnalyticsTracker(logger, featureFlags.isEnabled(analyticsFlag)) as T
        }

        5 -> {
          val preferences = component.dependencies.sharedPreferences()
          la.b_2.j(preferences)
          return PrinterOnboardingRepository(preferences) as T
        }

        6 -> {
          val dependencies = component.dependencies
          val apiClient = dependencies.apiClient()
          la.b_2.j(apiClient)
          val serviceConfig = dependencies.serviceConfig()
          la.b_2.j(serviceConfig)
          // baseUrl is copied in when the data source is built.
          return DalneVo2(
            PrileRiaNetworkDataSource(apiClient, serviceConfig.baseUrl),
          ) as T
        }

        7 -> {
          val chatSdk = component.sobotConfigProvider.get()
          val dependencies = component.dependencies
          val accountRepository = dependencies.accountRepository()
          la.b_2.j(accountRepository)
          val analytics = component.analyticsProvider.get()
          val featureFlags = dependencies.featureFlags()
          la.b_2.j(featureFlags)
          return ChatRepository(chatSdk, accountRepository, analytics, featureFlags) as T
        }

        8 -> {
          val context = component.dependencies.context()
          la.b_2.j(context)
          val featureFlags = component.dependencies.featureFlags()
          la.b_2.j(featureFlags)
          // A null property value is passed to ChatSdk as null. A non-String value throws
          // ClassCastException here.
          val appKey = featureFlags.property(ServiceKeyProperty.SOBOT_APP_KEY_PROPERTY).value() as String?
          return ChatSdk(appKey, context) as T
        }

        else -> throw AssertionError(id)
      }
    }
  }
}
