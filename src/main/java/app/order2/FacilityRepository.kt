package app.order2

import android.content.SharedPreferences
import app.content.model.GetEntitlementsQuery
import app.model3.Consistency
import app.model3.EntitlementEntityFamilyInput
import app.model3.EntitlementEntityInput
import app.model3.EntitlementEntityType
import app.model3.EntitlementNamespace
import app.model3.EntitlementRequest
import app.model3.FeatureEntitlementsQueryInput
import app.network.UnifiedApiClient
import app.outcome.Facility
import com.apollographql.apollo3.api.Optional
import com.jakewharton.rxrelay3.BehaviorRelay
import dev.braveza.rxpreferences.RxPreferences
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import result.Failure
import result.Result
import timber.log.Timber
import javax.inject.Inject

/**
 * The order feature's facilities: the user's permitted facilities (loaded through
 * [OrganizationRepository.observeStations]) and the current one, whose id is kept in shared
 * preferences under "key_current_facility_id" (written by the facility switch).
 */
class FacilityRepository @Inject constructor(
    private val preferences: SharedPreferences,
    private val ordersApi: UnifiedApiClient,
    private val featuresApi: UnifiedApiClient,
    val featureFlags: OrganizationRepository,
) {
    val preferencesLib = RxPreferences(preferences)

    val facilitiesSubject: BehaviorRelay<List<Facility>> = BehaviorRelay.createDefault(emptyList())
    val facilities = mutableListOf<Facility>()

    /** Entitled feature names of the current facility (see [getFacilityEntitlements]). */
    var enabledFeatures: List<String> = emptyList()

    /** Id of the current facility as last published on [facilityIdSubject]. */
    var lastFacilityId = ""
    val facilityIdSubject: BehaviorRelay<String> = BehaviorRelay.create()

    /** Reads the stored id on every access (blocking preference read). */
    val currentFacilityId: String
        get() = preferencesLib.getString(RxPreferences.KEY_CURRENT_FACILITY_ID, "")

    /** Null until the facilities are loaded or when the stored id names none of them. */
    val currentFacility: Facility?
        get() {
            val id = currentFacilityId
            return synchronized(facilities) { facilities.firstOrNull { it.getFacilityId() == id } }
        }

    init {
        refreshFacilities().subscribeOn(Schedulers.io()).subscribe({}, { Timber.e(it) })
        // Every change of the current facility is published as its id.
        observeFacilities().subscribeOn(Schedulers.io()).subscribe({ facility ->
            lastFacilityId = facility.getFacilityId()
            facilityIdSubject.accept(facility.getFacilityId())
        }, { Timber.e(it) })
    }

    /**
     * Loads the facilities again. The list is replaced before the relay emits; a failed load
     * leaves an empty list.
     */
    fun refreshFacilities(): Single<List<Facility>> =
        featureFlags.observeStations()
            .map { result -> result.value()?.entries() ?: emptyList() }
            .doOnSuccess { facilityList ->
                synchronized(facilities) {
                    facilities.clear()
                    facilities.addAll(facilityList)
                }
                facilitiesSubject.accept(facilityList)
                Timber.tag("com.zaldavan.otter.mobile.feature.ordermanagernative.repositories.FacilityRepository")
                    .d("update new facilities, size - ${facilityList.size}")
            }

    /**
     * The entitled features among [features] for the facility (GraphQL GetEntitlements, eventual
     * consistency, namespace UNKNOWN). Errors come back as a failed result.
     */
    fun getFacilityEntitlements(facilityId: String, features: List<String>): Single<Result<List<String>>> =
        getFeatureEntitlements(facilityId, features)
            .map { entitlements -> Result.of(entitlements.filter { it.isEntitled }.map { it.feature }) }
            .onErrorReturn { Failure(it) }

    /** Every entitlement the service reports for the facility among [features], entitled or not. */
    fun getFeatureEntitlements(
        facilityId: String,
        features: List<String>,
    ): Single<List<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement>> {
        val targetEntity = EntitlementEntityInput(facilityId, EntitlementEntityType.FACILITY)
        val entityFamilies = listOf(EntitlementEntityFamilyInput(targetEntity))
        val request = EntitlementRequest(
            features = features,
            namespace = Optional.Present(EntitlementNamespace.UNKNOWN),
            consistency = Optional.Present(Consistency.EVENTUAL),
        )
        val query = GetEntitlementsQuery(
            FeatureEntitlementsQueryInput(entityFamilies, Optional.Present(request), Optional.Absent)
        )
        return featuresApi.executeQueryRx(query)
            .map { data -> data.entitlements.featureEntitlementsForEntityFamilies.flatMap { it.featureEntitlements } }
    }

    suspend fun getFeatureEnabled(facilityId: String, features: List<String>): Result<List<String>> =
        withContext(Dispatchers.IO) { getFacilityEntitlements(facilityId, features).await() }

    fun saveCurrentFacilityId(facilityId: String) {
        preferences.edit().putString(RxPreferences.KEY_CURRENT_FACILITY_ID, facilityId).apply()
    }

    /**
     * The current facility: emits once both the facilities and the stored id are known and match,
     * then on every change of either.
     */
    fun observeFacilities(): Observable<Facility> =
        Observable.combineLatest(
            facilitiesSubject.distinctUntilChanged(),
            preferencesLib.observeCurrentFacilityId().distinctUntilChanged(),
        ) { list, id -> java.util.Optional.ofNullable(list.firstOrNull { it.getFacilityId() == id }) }
            .filter { it.isPresent }
            .map { it.get() }
            .distinctUntilChanged()

    /** Store ids of the current facility's active organization entries. */
    val currentStores: Single<List<String>>
        get() {
            val facilityId = currentFacilityId
            val organization = featureFlags.getOrganization() ?: return Single.just(emptyList())
            val stores = organization.entries()
                .filter { it.isActive() && it.getFacilityId() == facilityId }
                .flatMap { entry -> entry.getStoreIds() }
            return Single.just(stores)
        }
}
