package app.order2

import android.content.SharedPreferences
import androidx.lifecycle.ProcessLifecycleOwner
import apollo.api.Maybe
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.google.common.collect.ImmutableList
import app.content.model.GetEntitlementsQuery
import dev.braveza.rxpreferences.RxPreferences
import app.editing.SharedHelpers
import app.facility2.FetchActiveUserFacilitiesWorkflow
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import app.model3.Consistency
import app.model3.EntitlementEntityFamilyInput
import app.model3.EntitlementEntityInput
import app.model3.EntitlementEntityType
import app.model3.EntitlementNamespace
import app.model3.EntitlementRequest
import app.model3.FeatureEntitlementsQueryInput
import app.network.UnifiedApiClient
import app.outcome.Facility
import com.jakewharton.rxrelay3.BehaviorRelay
import result.Result
import rxutil.Combiners
import timber.log.Timber
import workflow.WorkflowRequest2
import javax.inject.Inject

class FacilityRepository @Inject constructor(
    private val preferences: SharedPreferences,
    private val ordersApi: UnifiedApiClient,
    private val featuresApi: UnifiedApiClient,
    val featureFlags: OrganizationRepository,
) {
    val preferencesLib = RxPreferences(preferences)
    private val entitlementCache = FetchActiveUserFacilitiesWorkflow(featureFlags)

    val facilitiesSubject = BehaviorRelay.createDefault<List<Facility>>(emptyList())
    val facilities = mutableListOf<Facility>()
    var enableFeatures = emptyList<String>()

    var lastFacilityId = ""
    val facilityIdSubject = BehaviorRelay.create<String>()

    /**
     * Read once during construction through a blocking preference read. It must stay below
     * preferencesLib, and later id changes do not update it.
     */
    private val isFacilityEnabled: Boolean = featureFlags.isStationAvailable(currentFacilityId)

    /**
     * Blocks the calling thread on every access and reads the preference again each time.
     */
    val currentFacilityId: String
        get() = preferencesLib.a().blockingGet()

    val currentFacility: Facility?
        get() {
            val id = currentFacilityId
            // Null when the stored id matches no loaded facility, which includes any time before
            // the first refresh completes.
            return facilities.firstOrNull { it.facilityId() == id }
        }

    init {
        refreshFacilities()
        // The doOnNext handlers run in order for each id, and RefreshTrigger runs only after the
        // downstream has received that id. No disposable is kept for this subscription.
        observeFacilities().subscribeOn(Schedulers.io())
            .doAfterNext(RefreshTrigger(this))
            .doOnNext(BatchCompleteConsumer(this))
            .doOnNext(VasXcdSubscriber(this))
            .subscribe()
    }


    fun refreshFacilities() {
        entitlementCache.execute(WorkflowRequest2.of(Unit))
            .subscribeOn(Schedulers.io())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(ProcessLifecycleOwner.get())))
            .subscribe { facilitiesResource ->
                val facilityList = facilitiesResource.getOrDefault<List<Facility>>(emptyList())
                // The list is replaced before the relay emits, so subscribers reading facilities
                // see the new set. A failed load clears it to empty.
                facilities.clear()
                facilities.addAll(facilityList)
                facilitiesSubject.accept(facilityList)
                Timber.tag("com.zaldavan.otter.mobile.feature.ordermanagernative.repositories.FacilityRepository")
                Timber.d("update new facilities, size - ${facilityList.size}")
            }
    }
    fun getFacilityEntitlements(
        facilityId: String,
        features: List<String>,
    ): Single<*> {

        val targetEntity = EntitlementEntityInput(facilityId,EntitlementEntityType.FACILITY)
        val facilityEntitlementId = ImmutableList.of(EntitlementEntityFamilyInput(targetEntity))
        // Falls back to the UNKNOWN namespace and accepts eventually consistent results.
        val entitlementsNamespace = EntitlementNamespace.UNKNOWN
        val consistencyRequirement = Consistency.EVENTUAL

        val entitlementRequest = EntitlementRequest(
            namespaces = features,
            fallbackNamespace = Maybe.Some(entitlementsNamespace),
            consistencyRequirement = Maybe.Some(consistencyRequirement),
        )
        val entitlementsQueryInput = FeatureEntitlementsQueryInput(
            facilityEntitlementId,
            namespaceRequest = Maybe.Some(entitlementRequest),
            Maybe.None
        )

        val entitlementsQuery = GetEntitlementsQuery(
            entitlementsQueryInput
        )

        return featuresApi.executeQueryRx(entitlementsQuery)
            .map(ResponseBodyMapper)
            .flatMapObservable(FamiliesFlattener)
            .map(FamilyNameExtractor)
            .r(EntitlementsFlattener)
            .toList()
            .map { entitlementFamilies -> Result.of(entitlementFamilies.flatten()) }
            .onErrorReturn { Result.serverError("") }
    }

    suspend fun getFeatureEnabled(facilityId: String, features: List<String>) =
        withContext(Dispatchers.IO)
        {
            // Runs on the IO dispatcher. Because errors are already mapped to a Result, the await
            // does not throw for a failed query.
            return@withContext getFacilityEntitlements(facilityId, features).await()
        }



    fun saveCurrentFacilityId(facilityId: String) {
        // apply() writes asynchronously and returns at once.
        preferences.edit().putString(
            "key_current_facility_id",
            facilityId
        ).apply()
    }

    fun observeFacilities(): Observable<String> {
        // combineLatest emits only after both sources have emitted. facilitiesSubject starts with
        // an empty list, so it never holds that back.
        return Observable.combineLatest(
            facilitiesSubject.k(),
            preferencesLib.b().subscribeOn(Schedulers.io()).k(),
            Combiners.DEFAULT
        ).subscribeOn(Schedulers.io())
            .filter(SharedHelpers.FALLBACK)
            .map { it.facilityId }
    }

    val currentStores: Single<List<String>>
        get() {
            val s = currentFacilityId
            // Without an organization, the result is an empty store list.
            val organization = featureFlags.organization ?: return Single.just(emptyList())
            // Only active entries for the current facility count, and their store ids are
            // flattened into one list.
            val stores = organization.entries().filter { it.isActive() && it.facilityId() == s }
                .flatMap { entry -> entry.stores().map { it.storeId() } }
            return Single.just(stores)
        }

}
