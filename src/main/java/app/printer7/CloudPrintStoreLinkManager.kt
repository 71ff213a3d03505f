/*
 * Supplies the printer section's cloud-print data. It looks up store links per facility through
 * the stores repository and shows or hides a store-link image on the main thread. It checks
 * whether the selected facility's stores have a print-layout expiration, and starts two background
 * subscriptions that feed printer items. The manager holds its state in printersSubject and two
 * SerialDisposables. Each call to buildPrintObservable swaps in new subscriptions. A caller that
 * only subscribes to the returned observable sees nothing until printersSubject receives a map.
 */
package app.printer7

import app.graphql.adapter.DeliveryInputsAdapter
import app.analytics.setup.AnalyticsTracker
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.ImageView
import auth.UserAccountManager
import com.zaldavan.internal.android.arch.Navigator
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import com.valrerio.otter_merchant.R
import appconfig.FeatureFlag
import app.inject.NavDirections
import org.parceler.Parcels
import app.facility.FacilityStoresRepository
import app.facility.ExpirationMapper
import app.facility.FutureTimeFilter
import app.facility.LatestTimeReducer
import app.facility.PrintSegmentMapper
import app.facility.OptionalWrapper
import app.facility.OrganizationStatus
import app.facility.StoreLinkDependencies
import app.facility.VasStoreRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import app.network2.ApiClientRouter
import app.network2.ServiceType
import app.content.model.FacilityByIdQuery
import app.model3.FacilityByIdInput
import com.apollographql.apollo3.api.Optional
import organization2.OrganizationRepository
import app.outcome.Facility
import belnovel.ConfigStore
import com.jakewharton.rxrelay3.BehaviorRelay

class CloudPrintStoreLinkManager(
  val organizationRepository: OrganizationRepository,
  internal val apiClientManager: ApiClientRouter,
  sharedPreferences: SharedPreferences,
  val context: Context,
  val belnoVel: ConfigStore,
  internal val storeLinkRepository: FacilityStoresRepository,
  private val cssAccountManager: UserAccountManager,
  private val expirationTimeRepository: StoreLinkDependencies,
  val entitlementRepository: VasStoreRepository,
  val analytics: AnalyticsTracker
) : CloudPrintRepository {
  /**
   * Holds one print item per source type. A BehaviorRelay replays the latest map to late
   * subscribers, and with no initial value it emits nothing until the first accept.
   */
  val printersSubject: BehaviorRelay<Map<CloudPrintRepository.SourceType, CloudPrintRepository.PrintItem>> = BehaviorRelay.create()

  /**
   * SerialDisposable.set disposes the subscription it replaces, so repeated buildPrintObservable
   * calls keep at most one SIM top-up stream alive.
   */
  private val simTopUpSubscription = SerialDisposable()
  private val printTemplateSubscription = SerialDisposable()

  /**
   * The stores are fetched for this facility against the cached organizations. The chain first
   * extracts and filters the list value, then applies StoreSettingsListMapper to the result.
   */
  override fun fetchTemplate(facilityId: String): SingleMap<*, *> {
    val organizationsObservable =
      organizationRepository.getCachedOrganizations()
    val facilities = storeLinkRepository.getStoresForFacility(
      organizationsObservable,
      facilityId
    )

    return SingleMap(
      facilities.map(ListValueExtractor)
        .map(DeliveryInputsAdapter.FILTER_INSTANCE),
      StoreSettingsListMapper
    )
  }

  override fun fetchAllTemplates(): SingleMap<*, *> {
    return SingleMap(
      organizationRepository.getFacilitiesByOrganization(organizationRepository.getUserOrganizationId()),
      MenuTemplateMapper
    )
  }

  /**
   * If the printer-section flag is off, this emits one (empty list, false) pair. Otherwise it
   * emits one pair per facility emission. The pair holds that facility's store IDs and the boolean
   * produced by the expiration chain.
   */
  override fun loadPreviewInto(
    storeLinkImageView: ImageView,
    navigator: Navigator
  ): Observable<Pair<List<String>, Boolean>> {
    if (!belnoVel.getBoolean(FeatureFlag.PRINTER_SECTION_ENABLED)) {
      return Observable.just(
        Pair(
          emptyList(),
          false
        )
      )
    }
    return loadStoreIds()
      .map(StoreNameCollector)
      .observeOn(AndroidSchedulers.mainThread())
      .map { list ->
        if (list.isEmpty()) {
          // An empty store list means no store is linked, so the image acts as an entry point to
          // the pairing workflow tagged "PRINTER_TAB".
          storeLinkImageView.visibility = View.VISIBLE
          storeLinkImageView.setImageResource(R.drawable.printer_home_store_link_image)
          storeLinkImageView.setOnClickListener {
            // The !! throws NullPointerException when no facility is selected.
            val data = createPairStoreAccountData(organizationRepository.getSelectedFacility()!!, "PRINTER_TAB")
            navigator.router.navigate(NavDirections.ActionServiceSelectionWorkflow(Parcels.wrap(data)))
          }
        } else {
          storeLinkImageView.visibility = View.GONE
        }
        list
      }
      .flatMap(Function { list ->

        val selectedFacility = expirationTimeRepository.organizationRepository.getSelectedFacility()
        // These store IDs come from the facility selected when the emission arrives, not from the
        // emitted list. A null selection skips the lookup and starts from Optional.Absent.
        val storeIds = if(null != selectedFacility) (selectedFacility.getStoreIds()) else null

        (if ((storeIds == null)) {
          Single.just<Optional<PrintLayoutExpirationTime>>(
            Optional.Absent
          )
        } else {
          // Each store ID is resolved to a Single and mapped. The results are folded, starting
          // from Absent, with LatestTimeReducer into one Single. With delayErrors false, the first
          // failed lookup fails the whole chain.
          ObservableFlatMapSingle(
            Observable.fromIterable(storeIds),
            PrintSegmentMapper(expirationTimeRepository), false
          ).map(
            ExpirationMapper
          ).reduce<Optional<PrintLayoutExpirationTime>>(
            Optional.Absent,
            LatestTimeReducer
          )
        }).map(OptionalWrapper)
          .map(FutureTimeFilter(expirationTimeRepository))
          .toObservable()
          .map(BooleanToPairMapper(list))
      })
  }

  override fun buildPrintObservable(printQueue: PrintQueueMapping?): ObservableMap<*, *> {
    // Every step is null-safe, so a missing queue, printer info, layout or device leaves vendor
    // null. A null vendor does not match the excluded vendor.
    val vendor = printQueue?.getPrinterInfo()?.getLayout()?.getDevice()?.vendor()

    // The SIM top-up lookup is skipped for the "GartaRel" vendor, when the flag is off, or
    // without a print queue.
    if (!("GartaRel" == vendor) && belnoVel.getBoolean(FeatureFlag.SIM_TOP_UP_ENABLED) && printQueue != null) {
      // distinctUntilChanged keeps an unchanged facility from re-running the top-up fetch. The
      // template stream below has no such filter and reacts to every emission.
      simTopUpSubscription.set(organizationRepository.observeFacilities().distinctUntilChanged().map { java.util.Optional.of(it) }
        .flatMap(
          FetchBomFlow(
            this,
            printQueue
          )
        ).subscribe(SimCardConsumer(this)))
    }

    if (belnoVel.getBoolean(FeatureFlag.PRINTER_SECTION_ENABLED) && printQueue != null) {
      printTemplateSubscription.set(organizationRepository.observeFacilities().map { java.util.Optional.of(it) }.flatMap(
        VasSegmentFetch(
          this
        )
      )
        .subscribe(PrintTemplateConsumer(this)))
    }
    // Each emission turns the latest map into a list ordered by the keys' natural order, so item
    // order does not depend on insertion order.
    return ObservableMap(printersSubject) { items -> items.toSortedMap().values.toList() }
  }

  /** SIM top-up (home SIM task, printer SIM item) follows the same flag as buildPrintObservable. */
  fun shouldAllowSimTopUp(): Boolean = belnoVel.getBoolean(FeatureFlag.SIM_TOP_UP_ENABLED)

  /** The facility's SIM cards from the BOM service, as the home page's SIM task banner. */
  internal fun getSimCardStatus(facilityId: String): Single<HomePageSimCardInfoContainer> =
    apiClientManager.clientFor(ServiceType.BOM)
      .executeQueryRx(FacilityByIdQuery(FacilityByIdInput(facilityId)))
      .map(SimCardResultMapper)
      .map(SimCardStatusMapper(this))

  internal class HomePageSimCardInfoContainer
  @JvmOverloads constructor(val shouldDisplay: Boolean = false, val description: String = "",
        val simIccid: String = "", val expirationInDay: Int = 0, val queueId: String = "") {

    // All five fields are compared. hashCode below folds the same five fields, so equal instances
    // always hash alike.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HomePageSimCardInfoContainer) return false

      if (description != other.description) return false
      if (shouldDisplay != other.shouldDisplay) return false
      if (expirationInDay != other.expirationInDay) return false
      if (simIccid != other.simIccid) return false
      if (queueId != other.queueId) return false

      return true
    }

    override fun hashCode(): Int {
      var result = description.hashCode()
      // The Boolean counts as 1 or 0, and each step multiplies the previous result by 31 before
      // adding the next field.
      result = 31 * result + (if (shouldDisplay) 1 else 0)
      result = 31 * result + expirationInDay
      result = 31 * result + simIccid.hashCode()
      result = 31 * result + queueId.hashCode()
      return result
    }

    override fun toString(): String {
      return StringBuilder()
        .append("HomePageSimCardInfoContainer(description=").append(description)
        .append(", shouldDisplay=").append(shouldDisplay)
        .append(", expirationInDay=").append(expirationInDay)
        .append(", simIccid=").append(simIccid)
        .append(", queueId=").append(queueId)
        .append(")").toString()
    }
  }

  /**
   * The organizationId is passed where getStoresForFacility takes a facility ID. A missing result
   * becomes an empty list, and null entries are dropped before store IDs are read.
   */
  override fun createPrintSingle(context: Context, organizationId: String, navigator: Navigator, hasNetwork: Boolean): SingleFlatMap<*, *> {
    val organizations = organizationRepository.getCachedOrganizations()
    return SingleFlatMap(
      storeLinkRepository.getStoresForFacility(
        organizations,
        organizationId
      )
        .map { it.getOrDefault(emptyList()) }
        .map { it.filterNotNull() }
        .map { stores -> stores.map { it.organization().storeId } }
        .observeOn(AndroidSchedulers.mainThread()),
      EmptyStoresOnboardingMapper(
        hasNetwork,
        this,
        context,
        navigator
      )
    )
  }

  // Observes the organization's facilities, delivered on the main thread
  internal fun loadStoreIds(): Observable<List<OrganizationStatus>> {
    // The cached organizations are re-read for every facility emission. With delayErrors false, a
    // failed lookup ends the stream.
    return ObservableFlatMapSingle(organizationRepository.observeFacilities(), { facility: Facility -> storeLinkRepository.getStoresForFacility(organizationRepository.getCachedOrganizations(), facility.facilityId) }, false)
      .map { it.getOrDefault(emptyList()).filterNotNull() }
      .observeOn(AndroidSchedulers.mainThread())
  }

  internal fun createPairStoreAccountData(store: Facility, sourceTag: String): PairStoreAccountData {
    val userOrgId = organizationRepository.getUserOrganizationId()
    // This expects a signed-in user, because !! throws when currentUser is null.
    val userUuid = cssAccountManager.currentUser!!.userUuid
    return PairStoreAccountData(userUuid, userOrgId).apply {
      facilityID = store.getFacilityId()
      facilityName = store.getName()
      this.sourceTag = sourceTag
    }
  }

  /**
   * This returns each entry's organization().storeId in input order. The list is presized to the
   * input, so an empty input yields an empty list.
   */
  object StoreNameCollector : Function<List<OrganizationStatus>, List<String>> {
    override fun apply(storeConfigurations: List<OrganizationStatus>): List<String> {
      val storeNames = ArrayList<String>(storeConfigurations.size)
      for (configuration in storeConfigurations) {
        storeNames.add(configuration.organization().storeId)
      }
      return storeNames
    }
  }
}
