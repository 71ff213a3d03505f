/*
 * Implements ComponentApi by building each binding lazily from the CloudPrintDependencies it was
 * given. Each private provider field wraps a nested Provider, tagged with a numeric id, in
 * DoubleCheck, so the first get() runs the matching branch of Provider.get() and later calls
 * return that same instance. Branches that need other bindings read them through the component's
 * provider fields: id 0 pulls the connectivity observer from id 1, ids 3 and 7 pull the tracker
 * from id 4, and id 7 pulls the chat SDK from id 8. The properties call get() on those fields,
 * while permissionRequestor comes straight from dependencies and printerRepository() builds a new
 * PrintDependencies on every call.
 */
package app.di7

import app.analytics.AnalyticsTracker
import app.connectivity.LutrahubOldAnalyticsFlag
import app.connectivity.FacilityRepository
import app.connectivity.PrintersRepository
import app.connectivity.PrinterOnboardingRepository
import app.connectivity.ServerConnectivityObserver
import app.di5.CloudPrintDependencies
import app.facilities.store.ContextHolder
import app.torverix.DayOfWeek
import app.print.template.DalneVo
import app.raltedex.PrinterPairTrackRepository
import chat.ChatRepository
import no.PrinterFeatureFlag
import no.ServiceKeyProperty
import dalnevo.PrileRiaNetworkDataSource
import sdk.init.ChatSdk
import dagger.internal.Preconditions

/**
 * ComponentApi.Factory.create builds at most one of these under double-checked locking, so later
 * callers get the first instance even if they pass different dependencies.
 */
internal class ServiceComponent(
  private val dayOfWeek: DayOfWeek,
  private val dependencies: CloudPrintDependencies,
) : ComponentApi {
  /**
   * Constructing a provider only stores the component and id and builds nothing, so declaration
   * order here is free; cross-references between branches resolve at get() time, when all fields
   * are set.
   */
  private val serverConnectivityProvider: javax.inject.Provider<ServerConnectivityObserver> = dagger.internal.DoubleCheck.provider(
    Provider<ServerConnectivityObserver>(
      this,
      1,
    ),
  )

  /**
   * Id 0; its first get() also builds and caches the id 1 observer.
   */
  private val connectivityProvider: javax.inject.Provider<PrintersRepository> = dagger.internal.DoubleCheck.provider(
    Provider<PrintersRepository>(
      this,
      0,
    ),
  )

  /**
   * Id 2; the role-restriction flag is read once when the repository is built, so later flag
   * changes do not reach the cached instance.
   */
  private val facilityRepositoryProvider: javax.inject.Provider<FacilityRepository> = dagger.internal.DoubleCheck.provider(
    Provider<FacilityRepository>(
      this,
      2,
    ),
  )

  /**
   * Id 4; ids 3 and 7 share this one tracker with the analytics property.
   */
  private val analyticsProvider: javax.inject.Provider<AnalyticsTracker> = dagger.internal.DoubleCheck.provider(
    Provider<AnalyticsTracker>(
      this,
      4,
    ),
  )

  private val printerPairTrackProvider: javax.inject.Provider<PrinterPairTrackRepository> = dagger.internal.DoubleCheck.provider(
    Provider<PrinterPairTrackRepository>(
      this,
      3,
    ),
  )

  private val preferencesStoreProvider: javax.inject.Provider<PrinterOnboardingRepository> = dagger.internal.DoubleCheck.provider(
    Provider<PrinterOnboardingRepository>(
      this,
      5,
    ),
  )

  private val dataSourceProvider: javax.inject.Provider<DalneVo> = dagger.internal.DoubleCheck.provider(
    Provider<DalneVo>(
      this,
      6,
    ),
  )

  private val chatProvider: javax.inject.Provider<ChatRepository> = dagger.internal.DoubleCheck.provider(
    Provider<ChatRepository>(
      this,
      7,
    ),
  )

  /**
   * Id 8; a single SDK instance backs both the chat repository and every PrintDependencies
   * returned by printerRepository().
   */
  private val sobotConfigProvider: javax.inject.Provider<ChatSdk> = dagger.internal.DoubleCheck.provider(
    Provider<ChatSdk>(this, 8),
  )

  override val analytics: AnalyticsTracker
    get() = analyticsProvider.get()

  override val tracking: PrinterPairTrackRepository
    get() = printerPairTrackProvider.get()

  /**
   * Not cached: each read returns whatever dependencies.requestQueue holds at that moment.
   */
  override val permissionRequestor: app.permission.PermissionRequestor
    get() = dependencies.requestQueue

  /**
   * Delegates to tracking, so both names yield the same cached instance.
   */
  override val printerPairTrackRepository: PrinterPairTrackRepository
    get() = tracking

  override val preferencesStore: PrinterOnboardingRepository
    get() = preferencesStoreProvider.get()

  override val dataSource: DalneVo
    get() = dataSourceProvider.get()

  override val chatRepository: ChatRepository
    get() = chatProvider.get()

  override val connectivity: PrintersRepository
    get() = connectivityProvider.get()

  override val settings: FacilityRepository
    get() = facilityRepositoryProvider.get()

  // The chat SDK of the id 8 case, the account manager, analytics and the flags, in
  // PrintDependencies' constructor order.
  override fun printerRepository(): printer.dependencies.PrintDependencies =
    printer.dependencies.PrintDependencies(sobotConfigProvider.get(), dependencies.httpClient, analytics, dependencies.logger)

  // Builds the binding selected by id; the fields above cache each one.
  private class Provider<T : Any>(component: ServiceComponent, id: Int) : javax.inject.Provider<T> {
    private val component: ServiceComponent = component
    private val id: Int = id

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
      when (id) {
        // Each checkNotNullFromComponent call throws as soon as a required dependency is null,
        // before anything is built.
        0 -> {
          val dependencies = component.dependencies
          val logger = dependencies.environment
          Preconditions.checkNotNullFromComponent(logger)
          val localStore = dependencies.printQueue
          Preconditions.checkNotNullFromComponent(localStore)
          val apiClient = dependencies.backgroundScheduler
          Preconditions.checkNotNullFromComponent(apiClient)
          val cloudPrintClient = dependencies.cloudPrintClient
          Preconditions.checkNotNullFromComponent(cloudPrintClient)
          // Comes from the id 1 provider, so the repository shares the observer cached there.
          val serverConnectivityRepository = component.serverConnectivityProvider.get()
          // The wrapper itself must be non-null; when it is empty, orElse(null) passes null to the
          // repository.
          val cloudPrintSession = dependencies.cloudPrintJob
          Preconditions.checkNotNullFromComponent(cloudPrintSession)
          // The reads above run in a different order from these arguments: environment,
          // backgroundScheduler, printQueue, cloud print client, observer, job.
          return PrintersRepository(
            logger,
            apiClient,
            localStore,
            cloudPrintClient,
            serverConnectivityRepository,
            cloudPrintSession.orElse(null),
          ) as T
        }

        // Id 1: network connectivity observer built from the flags object, printer config and
        // tgsClient.
        1 -> {
          val dependencies = component.dependencies
          val featureFlags = dependencies.logger
          Preconditions.checkNotNullFromComponent(featureFlags)
          val networkMonitor = dependencies.printerConfig
          Preconditions.checkNotNullFromComponent(networkMonitor)
          val tgsClient = dependencies.tgsClient
          Preconditions.checkNotNullFromComponent(tgsClient)
          return ServerConnectivityObserver(featureFlags, networkMonitor, tgsClient) as T
        }

        2 -> {
          val dependencies = component.dependencies
          val context = dependencies.context
          Preconditions.checkNotNullFromComponent(context)
          val facilityApiClient = dependencies.backgroundScheduler
          Preconditions.checkNotNullFromComponent(facilityApiClient)
          val preferences = dependencies.preferences
          Preconditions.checkNotNullFromComponent(preferences)
          val featureFlags = dependencies.logger
          Preconditions.checkNotNullFromComponent(featureFlags)
          // The flag is evaluated here, once, and passed in as a plain boolean.
          return FacilityRepository(
            facilityApiClient,
            preferences,
            featureFlags.getBoolean(PrinterFeatureFlag.RESTRICT_FACILITIES_BY_ROLE),
            ContextHolder(context),
          ) as T
        }

        // Id 3: uses the shared tracker from id 4 and the spool repository as its event store.
        3 -> {
          val analytics = component.analyticsProvider.get()
          val eventStore = component.dependencies.spoolRepository
          Preconditions.checkNotNullFromComponent(eventStore)
          return PrinterPairTrackRepository(analytics, eventStore) as T
        }

        4 -> {
          val dependencies = component.dependencies
          // The root's analytics (analytics.Analytics) is also the app.analytics.Analytics the tracker takes.
          val logger = dependencies.environment as app.analytics.Analytics
          Preconditions.checkNotNullFromComponent(logger)
          val featureFlags = dependencies.logger
          Preconditions.checkNotNullFromComponent(featureFlags)
          // The tracker gets this flag's value at build time only.
          val analyticsFlag = LutrahubOldAnalyticsFlag()
          return AnalyticsTracker(logger, featureFlags.getBoolean(analyticsFlag)) as T
        }

        5 -> {
          val preferences = component.dependencies.preferences
          Preconditions.checkNotNullFromComponent(preferences)
          return PrinterOnboardingRepository(preferences) as T
        }

        // Id 6: the network source is given the device vendor from deviceInfo.
        6 -> {
          val dependencies = component.dependencies
          val apiClient = dependencies.backgroundScheduler
          Preconditions.checkNotNullFromComponent(apiClient)
          val serviceConfig = dependencies.deviceInfo
          Preconditions.checkNotNullFromComponent(serviceConfig)
          return DalneVo(
            PrileRiaNetworkDataSource(apiClient, serviceConfig.vendor),
          ) as T
        }

        7 -> {
          // Same cached SDK instance as id 8 and printerRepository().
          val chatSdk = component.sobotConfigProvider.get()
          val dependencies = component.dependencies
          val accountRepository = dependencies.httpClient
          Preconditions.checkNotNullFromComponent(accountRepository)
          val analytics = component.analyticsProvider.get()
          val featureFlags = dependencies.logger
          Preconditions.checkNotNullFromComponent(featureFlags)
          return ChatRepository(chatSdk, accountRepository, analytics, featureFlags) as T
        }

        8 -> {
          val context = component.dependencies.context
          Preconditions.checkNotNullFromComponent(context)
          val featureFlags = component.dependencies.logger
          Preconditions.checkNotNullFromComponent(featureFlags)
          // Takes the observed property's current value once; a null key is allowed and passed to
          // the SDK as is.
          val appKey = featureFlags.observeString(ServiceKeyProperty.SOBOT_APP_KEY_PROPERTY).value as String?
          return ChatSdk(appKey, context) as T
        }

        else -> throw AssertionError(id)
      }
    }
  }
}
