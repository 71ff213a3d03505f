/*
 * Drives the account screen through two state holders: a StateFlow of menu items and navigation
 * flags, and a LiveData of the selected facility's data. bindArguments starts a load timer and
 * follows facility changes. For each distinct facility it posts a placeholder, then runs
 * buildViewState, which zips six repository calls into one posted state and reports the outcome
 * back through handleAction. handleAction both switches navigation flags and records timing and
 * analytics. loadFacilityState keeps cached data only while the same facility instance is shown,
 * and createPairStoreSingle reuses it before it runs the pairing chain.
 */
package com.zaldavan.otter.mobile.screen.account

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.zaldavan.internal.android.network.models.ecd.EcdProductType
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData

import app.account.state.AccountEvent
import app.account.state.UpdateResult as AccountLoadFinished
import app.account.state.IdleEvent as AccountLoadStarted
import app.account.state.AccountAction as AccountMenuItem
import app.account.state.AccountUiState
import app.analytics.setup.AnalyticsTracker
import appconfig.FeatureFlag
import appconfig.ServiceConfig
import app.bralanex.ChinaServiceConfigs as ServiceModels
import auth.UserAccountManager
import coupon.EligibleState
import coupon.EntitlementFeature
import coupon.OcdEligibleState
import app.outcome.Facility
import app.outcome.Store
import app.model3.ValueAddedServiceType
import pricing.PageLoadTracker as OfoTracker
import organization2.OrganizationRepository
import belnovel.ConfigStore
import app.facility.EcdRepository
import app.facility.VasStoreRepository as EntitlementRepository
import app.facility.OnboardingRepository as FacilityRepository
import app.facility.ConnectionRepository as OnboardRepository
import app.facility.OrganizationStatus as StoreLink
import app.facility.FacilityStoresRepository as StoreLinkRepository
import result.Result as ResultMapper
import result.SingleValue
import app.store2.StoreConfigRepository
import storestate.LinkStatsState

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleMap

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

import java.util.Arrays
import java.util.Optional
import java.util.stream.Collectors

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import org.immutables.value.Value

import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.otter.mobile.screen.account.AccountViewState as ImmutableViewState

class AccountViewModel(
  val cssAccountManager: UserAccountManager,
  val belnoVel: ConfigStore,
  val organizationRepository: OrganizationRepository,
  val facilityRepository: FacilityRepository,
  val ecdRepository: EcdRepository,
  val entitlementRepository: EntitlementRepository,
  val storeLinkRepository: StoreLinkRepository,
  val onboardRepository: OnboardRepository,
  val analytics: AnalyticsTracker,
  val storeConfigRepository: StoreConfigRepository,
  val ofoTracker: OfoTracker,
  val serviceModels: ImmutableMap<String, ServiceModels.ServiceModel>
) : LifecycleViewModel() {

  /**
   * Start time of the load being timed. AccountLoadStarted sets it and the first
   * AccountLoadFinished after that clears it; while it is null, a finish reports nothing.
   */
  var actionStartMillis: Long? = null

  // Mall-related entries are only listed when the mall feature is enabled.
  val stateHolder = run {
    val mallEnabled = belnoVel.getBoolean(FeatureFlag.APP_MALL_ENABLED)
    val items = ArrayList<AccountMenuItem>()
    items.add(AccountMenuItem.HistoryAction)
    if (mallEnabled) {
      items.add(AccountMenuItem.RefreshAction)
    }
    items.add(AccountMenuItem.CouponAction)
    if (mallEnabled) {
      items.add(AccountMenuItem.AddressAction)
    }
    // The menu order is History, Refresh, Coupon, Address. With the mall flag off it is just
    // History and Coupon, and the flag is read once, when the view model is built.
    MutableStateFlow(AccountUiState(items))
  }
  val stateFlow = stateHolder.asStateFlow()
  /**
   * The LiveData starts with the repository's selected facility and every data slot null, so its
   * value is non-null from construction on, which the checkNotNull calls in loadFacilityState and
   * hasServiceItems rely on.
   */
  val stateLiveData = MutableLiveData<ViewState>(
    ImmutableViewState.of(
      organizationRepository.getSelectedFacility(), true, null, null, null, null, false, null, null, null, null, false
    )
  )
  val state: MutableLiveData<ViewState> = stateLiveData

  /**
   * Store id from the last linkStore result, or an empty string when that result failed;
   * ResultEventA opens coupons with whatever value it holds at that moment.
   */
  var selectedStoreId = ""

  override fun bindArguments(arguments: Bundle?, isFirstBind: Boolean) {
    // Starts the timer so that the AccountLoadFinished raised in buildViewState can report the
    // elapsed time.
    handleAction(AccountLoadStarted)
    // distinctUntilChanged drops repeats of an equal facility, and switchMap posts a placeholder
    // carrying only the new facility before passing it on.
    val facilities = organizationRepository.observeFacilities()
      .distinctUntilChanged()
      .switchMap { facility: Facility ->
        stateLiveData.postValue(
          ImmutableViewState.of(facility, false, null, null, null, null, false, null, null, null, null, false)
        )
        Observable.just(facility)
      }
    // delayErrors false means an error signalled by any inner Single ends the whole stream at
    // once; AutoDispose ties the subscription to this view model's lifecycle.
    ObservableFlatMapSingle(facilities, { facility: Facility -> buildViewState(facility) }, false)
      .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
      .subscribe()
  }

  /**
   * Returns null unless a non-blank organization id, a facility, a signed-in user and that user's
   * uuid are all present.
   */
  fun buildPairStoreAccountData(facility: Facility?): PairStoreAccountData? {
    val account = cssAccountManager.currentUser
    val organizationId = organizationRepository.getUserOrganizationId()
    if (!organizationId.isBlank() && facility != null && account != null) {
      val accountId = account.userUuid
      if (accountId != null) {
        val data = PairStoreAccountData(accountId, organizationId)
        data.setFacilityID(facility.facilityId)
        data.setFacilityName(facility.name)
        return data
      }
    }
    return null
  }

  fun buildViewState(
    facility: Facility
  ): Single<ResultMapper<List<StoreLink?>>> {
    // Posts cached data first so the screen has something to show while the requests run.
    // postValue takes effect later on the main thread, so the value read inside may still be the
    // one from before bindArguments posted its placeholder.
    val viewState = loadFacilityState(facility)
    stateLiveData.postValue(viewState)

    // With no cached organizations, nothing is fetched and no AccountLoadFinished is raised, so
    // the timer stays pending.
    val organization = organizationRepository.getCachedOrganizations()
      ?: return Single.just(SingleValue(emptyList()))

    val facilityId = facility.facilityId
    var organizationId = organizationRepository.getUserOrganizationId()
    if (organizationId.isBlank()) {
      organizationId = facility.organizationId
    }
    // The categories are every EntitlementFeature label followed by the comma-separated names from
    // config; a config value of "a,b" adds "a" and "b".
    val categories = Arrays.stream(EntitlementFeature.values())
      .map(Companion.ServiceNameMapper)
      .collect(Collectors.toList())
    val thirdPartyQrcoEntitlementFeatureNames = belnoVel.getString(ServiceConfig.THIRD_PARTY_QRCO_ENTITLEMENT_FEATURE_NAMES)
    categories.addAll(thirdPartyQrcoEntitlementFeatureNames.split(","))

    val storeLinksSingle = storeLinkRepository.getStoresForFacility(organization, facilityId)
    // For an enabled facility, the user is a printer user when the printer list is non-empty; for
    // any other facility the result is a fixed true.
    val isPrinterUserSingle: Single<ResultMapper<Boolean>> =
      if (organizationRepository.isFacilityEnabled(facilityId)) {
        SingleMap(facilityRepository.fetchPrinterInfo(facilityId) as Single<ResultMapper<*>>) { it.map { items -> !(items as List<*>).isEmpty() } }
      } else {
        Single.just(SingleValue(true))
      }
    // zip waits for all six results, and a Single that signals onError fails the whole zip. Only
    // the first four results feed the error, checked in this order: store links, printer, ECD,
    // entitlements. The first non-null error wins, so failures of linkStore or the stats call are
    // never reported.
    return Single.zip(
      storeLinksSingle,
      isPrinterUserSingle,
      ecdRepository.fetchEcdProducts(facility.stores.map { it.storeId }),
      entitlementRepository.fetchEntitlements(categories, facilityId, organizationId, facility.stores.map { it.storeId }, false),
      entitlementRepository.linkStore(facilityId, organizationId, ValueAddedServiceType.VAS_UNKNOWN),
      storeConfigRepository.getStoreLinkStatsMapRx(facilityId)
    ) { storeLinksResult,
        isPrinterUserResult,
        ecdCustomersResult,
        entitlementResult,
        vasAvailableStoreIdResult,
        storeLinkStatsMapResult ->
      val error: Throwable? =
        ImmutableList.of(
            storeLinksResult,
            isPrinterUserResult,
            ecdCustomersResult,
            entitlementResult
          )
          .stream()
          .map { it.error }
          .filter { it != null }
          .findFirst()
          .orElse(null)
      val storeLinks = storeLinksResult.getOrNull()
      val ecdCustomers = ecdCustomersResult.getOrNull()
      // A missing product map leaves all three lists null. A map without a given type's entry
      // gives an empty list, so a map holding only ECD customers yields empty OCD and MCD lists.
      val ecdList = ecdCustomers?.let { it[EcdProductType.PRODUCT_TYPE_ECD] ?: emptyList() }
      val ocdList = ecdCustomers?.let { it[EcdProductType.PRODUCT_TYPE_OCD] ?: emptyList() }
      val mcdList = ecdCustomers?.let { it[EcdProductType.PRODUCT_TYPE_MCD] ?: emptyList() }
      val ocdEligibleState = OcdEligibleState(false)
      val entitlements = entitlementResult.getOrNull()
      selectedStoreId = vasAvailableStoreIdResult.getOrDefault("")
      // Store link stats are kept only on LinkStatsSuccess; every other state posts null.
      val storeLinkStatsMap = if (storeLinkStatsMapResult is LinkStatsState.LinkStatsSuccess) {
        storeLinkStatsMapResult.storeLinkStatsMap
      } else {
        null
      }
      stateLiveData.postValue(
        ImmutableViewState.of(
          facility,
          false,
          storeLinks,
          ecdList,
          ocdList,
          mcdList,
          false,
          ocdEligibleState,
          entitlements,
          error,
          storeLinkStatsMap,
          true == isPrinterUserResult.getOrNull()
        )
      )
      // Reports success only when no error was found, along with the store-link count (0 when the
      // links are missing); three links and no error give true and 3.
      handleAction(AccountLoadFinished(error == null, storeLinks?.size ?: 0))
      storeLinksResult
    }
  }

  fun loadFacilityState(facility: Facility): ImmutableViewState {
    val state = checkNotNull(stateLiveData.value)

    // Identity, not equality: only the very same Facility object keeps the cached data, and an
    // equal but distinct instance clears it. The returned state carries the facility passed in.
    val isSameFacility = state.facility === facility
    val storeLinks = if (isSameFacility) state.storeLinks else null
    val ecds = if (isSameFacility) state.ecdCustomers else null
    val ocds = if (isSameFacility) state.ocdCustomers else null
    val mcds = if (isSameFacility) state.mcdCustomers else null
    val eligibleState = isSameFacility && state.isEcdEligible
    val ocdEligibleState = if (isSameFacility) state.ocdEligibleState else null
    val entitlements = if (isSameFacility) state.featureEntitlements else null
    val printerUser = if (isSameFacility) state.isPrinterUser else false
    val linkStatsPerStore = if (isSameFacility) state.storeLinkStatsMap else null
    // The slot that buildViewState fills with the error is always null here, so any earlier error
    // is cleared.
    return ImmutableViewState.of(
      facility,
      true,
      storeLinks,
      ecds,
      ocds,
      mcds,
      eligibleState,
      ocdEligibleState,
      entitlements,
      null,
      linkStatsPerStore,
      printerUser
    )
  }

  /**
   * Searches only the currently selected facility. No selection, or no store with that exact id,
   * gives an empty Optional; with duplicate ids, the first in the facility's order wins.
   */
  fun findStoreById(storeId: String): Optional<Store> {
    val currentFacility = organizationRepository.getSelectedFacility()
    val stores: Collection<Store> = if (currentFacility == null) emptyList() else currentFacility.stores
    return stores
      .stream()
      .filter(StoreIdMatcher(storeId))
      .findFirst()
  }

  /**
   * OCD customers are ignored: the result is true when the ECD or the MCD list is non-empty, so no
   * ECDs and one MCD gives true.
   */
  fun hasServiceItems(): Boolean {
    val viewState = checkNotNull(state.value)
    val ecds = viewState.ecdCustomers
    val mcds = viewState.mcdCustomers
    var hasServiceItems = true
    if ((ecds == null || ecds.isEmpty()) && (mcds == null || mcds.isEmpty())) {
      hasServiceItems = false
    }
    return hasServiceItems
  }

  fun handleAction(action: AccountEvent) {
    // First pass: the A variant of each event family sets its navigation flag and the B variant
    // clears it.
    when (action) {
      is AccountEvent.ClickEvent -> {
        when (action) {
          AccountEvent.ClickEvent.ClickEventA -> {
            setPaymentHistoryVisible(true)
          }
          AccountEvent.ClickEvent.ClickEventB -> {
            setPaymentHistoryVisible(false)
          }
          else -> {}
        }
      }
      is AccountEvent.LoadEvent -> {
        when (action) {
          AccountEvent.LoadEvent.LoadEventA -> {
            setMallOrdersVisible(true)
          }
          AccountEvent.LoadEvent.LoadEventB -> {
            setMallOrdersVisible(false)
          }
          else -> {}
        }
      }
      is AccountEvent.ResultEvent -> {
        when (action) {
          AccountEvent.ResultEvent.ResultEventA -> {
            setCouponsStoreId(selectedStoreId)
          }
          AccountEvent.ResultEvent.ResultEventB -> {
            setCouponsStoreId(null)
          }
          else -> {}
        }
      }
      is AccountEvent.ErrorEvent -> {
        when (action) {
          AccountEvent.ErrorEvent.ErrorEventA -> {
            setAddressesVisible(true)
          }
          AccountEvent.ErrorEvent.ErrorEventB -> {
            setAddressesVisible(false)
          }
          else -> {}
        }
      }
      else -> {}
    }

    // Second pass on the same action covers timing and analytics; only the A variants are logged,
    // so clearing a flag logs nothing.
    when (action) {
      AccountLoadStarted -> {
        actionStartMillis = System.currentTimeMillis()
      }
      is AccountLoadFinished -> {
        // The start time is cleared before reporting, so a later finish without a new start is
        // ignored; a start at 1000 ms and a finish at 1450 ms report a duration of 450.
        actionStartMillis?.let { startMillis ->
          actionStartMillis = null
          val duration = System.currentTimeMillis() - startMillis
          ofoTracker.track(duration, action.success)
          ofoTracker.appMetrics.track(
            mapOf(
              "action" to "ofo_status_loaded",
              "page_name" to "me",
              "status" to if (action.success) "success" else "failure",
              "duration" to duration.toString(),
              "ofo_count" to action.ofoCount.toString(),
            )
          )
        }
      }

      AccountEvent.ResultEvent.ResultEventA -> {
        analytics.trackEventWithProperties("enter_my_coupons", mapOf("page_name" to "ME_TAB"))
      }

      AccountEvent.ClickEvent.ClickEventA -> {
        analytics.trackEventWithProperties("enter_payment_history", mapOf("page_name" to "ME_TAB"))
      }

      AccountEvent.ErrorEvent.ErrorEventA -> {
        analytics.trackEventWithProperties("enter_my_addresses", mapOf("page_name" to "ME_TAB"))
      }

      AccountEvent.LoadEvent.LoadEventA -> {
        analytics.trackEventWithProperties("enter_orders_of_mall", mapOf("page_name" to "ME_TAB"))
      }

      else -> {}
    }
  }

  /**
   * Posts the cached state, then chains the pairing request, PairResponseMapper and
   * PairStoreFollowUp. onErrorReturn turns any error into a Failure value, so
   * PairStoreResultHandler runs for failures as well as successes.
   */
  fun createPairStoreSingle(
    facility: Facility,
    pairStoreAccountData: PairStoreAccountData,
    printerUser: Boolean
  ): SingleDoOnSuccess<*> {
    val viewState = loadFacilityState(facility)
    val orgId = pairStoreAccountData.getOrganizationId()
    val workflowId = com.google.common.base.Strings.nullToEmpty(pairStoreAccountData.getWorkflowId())
    stateLiveData.postValue(viewState)
    val pairResponse = SingleFlatMap(onboardRepository.fetchFlaggedResult(orgId, workflowId, printerUser), PairResponseMapper)
    val followUp = SingleFlatMap(pairResponse, PairStoreFollowUp(printerUser, this, orgId, workflowId))
    val withFallback = SingleMap(followUp) { SingleValue(it) as ResultMapper<*> }
      .onErrorReturn { result.Failure<Any>(it) }
    return SingleDoOnSuccess(withFallback, PairStoreResultHandler(facility, this, viewState))
  }

  /** The link of the platform's own page that unbinds the store's account (the call MeituanOrganizationLoader makes). */
  fun unbindStoreLink(storeId: String, accountId: String): Single<com.zaldavan.internal.android.network.models.StoreLinkUnbindUrlResponse> =
    kotlinx.coroutines.rx3.rxSingle { app.facility.UnbindUrlSuspendLambda(storeLinkRepository, storeId, accountId)() }

  /**
   * update retries the copy until its compare-and-set succeeds, so concurrent changes to other
   * fields are kept.
   */
  fun setAddressesVisible(visible: Boolean) {
    stateHolder.update { it.copy(navigateToAddresses = visible) }
  }

  fun setCouponsStoreId(couponsStoreId: String?) {
    stateHolder.update { it.copy(navigateToMyCoupons = couponsStoreId) }
  }

  fun setMallOrdersVisible(visible: Boolean) {
    stateHolder.update { it.copy(navigateToOrdersOfMall = visible) }
  }

  fun setPaymentHistoryVisible(visible: Boolean) {
    stateHolder.update { it.copy(navigateToPaymentHistory = visible) }
  }

  @Value.Immutable
  @Value.Style(allParameters = true)
  interface ViewState {
    val facility: Facility
    val storeLinks: ImmutableList<StoreLink>?
    val ecdCustomers: ImmutableList<com.zaldavan.internal.android.network.models.ecd.EcdCustomer>?
    val ocdCustomers: ImmutableList<com.zaldavan.internal.android.network.models.ecd.EcdCustomer>?
    val mcdCustomers: ImmutableList<com.zaldavan.internal.android.network.models.ecd.EcdCustomer>?
    val isEcdEligible: Boolean
    val ocdEligibleState: EligibleState?
    val featureEntitlements: ImmutableList<app.content.model.GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement>?
    val isPrinterUser: Boolean
    val storeLinkStatsMap: ImmutableMap<String, List<app.content.model.StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink>>?
    val isLoading: Boolean
  }

  companion object {
    object ServiceNameMapper : (EntitlementFeature) -> String {
      override fun invoke(entitlement: EntitlementFeature): String = entitlement.label
    }
  }

  class StoreIdMatcher(private val storeId: String) : (Store) -> Boolean {
    override fun invoke(store: Store) = store.storeId == storeId

  }

  object OptionalPassthrough : Function<Optional<Facility>, Optional<Facility>> {
    override fun apply(optional: Optional<Facility>): Optional<Facility> = optional

  }
}
