package app.di7

import app.analytics.AnalyticsTracker
import app.connectivity.FacilityRepository
import app.connectivity.PrinterOnboardingRepository
import app.connectivity.PrintersRepository
import app.di5.CloudPrintDependencies
import app.torverix.DayOfWeek
import app.print.template.DalneVo
import app.raltedex.PrinterPairTrackRepository
import chat.ChatRepository

interface ComponentApi {
  val analytics: AnalyticsTracker

  val tracking: PrinterPairTrackRepository

  // The QR scan screen's component asks the scope for the camera permission's requestor and the pairing tracker.
  val permissionRequestor: app.permission.PermissionRequestor

  val printerPairTrackRepository: PrinterPairTrackRepository

  val preferencesStore: PrinterOnboardingRepository

  val dataSource: DalneVo

  val chatRepository: ChatRepository

  val connectivity: PrintersRepository

  val settings: FacilityRepository

  // The printer home's customer-service tab reads the chat SDK, account, analytics and flags
  // through it.
  fun printerRepository(): printer.dependencies.PrintDependencies

  object Factory {
    /** Java callers reach the object as Factory.instance. */
    @JvmField
    val instance: Factory = this

    /**
     * Volatile makes an instance published by one thread visible to threads that skip the lock.
     */
    @Volatile
    private var cachedInstance: ServiceComponent? = null

    /**
     * The first call's dependencies win. Later calls ignore their argument and return that same
     * component.
     */
    fun create(dependencies: CloudPrintDependencies): ComponentApi {
      var api = cachedInstance
      if (api == null) {
        synchronized(this) {
          api = cachedInstance
          if (api == null) {
            cachedInstance = ServiceComponent(DayOfWeek(), dependencies)
            api = cachedInstance
          }
        }
      }
      // This is never null: api was either read as non-null or assigned just above.
      return api!!
    }
  }
}
