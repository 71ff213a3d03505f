package app.connectivity

import android.content.SharedPreferences
import com.zaldavan.otter.mobile.feature.printer.data.Address
import com.zaldavan.otter.mobile.feature.printer.data.Facility
import com.zaldavan.otter.mobile.feature.printer.data.Store
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.SourceOfTruth
import org.mobilenativefoundation.store.store5.StoreBuilder
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse
import dev.braveza.rxpreferences.RxPreferences
import resource.Failure
import resource.Loading
import resource.Resource
import resource.Success
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import org.mobilenativefoundation.store.store5.impl.extensions.get
import resource.dataOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asCoroutineDispatcher
import kotlinx.coroutines.rx3.rxObservable
import app.network.UnifiedApiClient
import app.content.model.GetUserFacilitiesQuery
import app.facilities.store.ContextHolder
import app.model3.ResourceType
import java.io.IOException
import java.util.Optional

// The Store is store5's (org.mobilenativefoundation): store4 4.0.5 calls a kotlin.time.Duration
// factory that today's Kotlin runtime no longer has, and fails on its first use.
/**
 * Facility repository - facilities fetched from the API are cached in a Store
 * whose source of truth is the local storage.
 */
class FacilityRepository(
    private val facilityApi: UnifiedApiClient,
    sharedPreferences: SharedPreferences,
    private val cacheEnabled: Boolean,
    private val storage: ContextHolder
) {

    /**
     * Wraps the given SharedPreferences; selectedFacilityRx reads the current facility id from it
     * through observeCurrentFacilityId.
     */
    val preferences = RxPreferences(sharedPreferences)

    /**
     * The store has a single Unit key, so one entry holds the whole facility list. The fetcher
     * runs fetchFacilities, the writer saves the result into storage, and the reader's flow
     * supplies what the store emits. Both delete and deleteAll clear every stored facility, since
     * there is only that one entry.
     */
    private val facilitiesCache = StoreBuilder.from(
        fetcher = Fetcher.of { _: Unit -> fetchFacilities() },
        sourceOfTruth = SourceOfTruth.of<Unit, List<Facility>, List<Facility>>(
            reader = { storage.facilitiesFlow() },
            writer = { _, facilities -> storage.saveFacilities(facilities) },
            delete = { storage.clearFacilities() },
            deleteAll = { storage.clearFacilities() }
        )
    ).build()

    /**
     * A cached read with refresh set to true serves whatever storage already holds and also starts
     * a network fetch. Each store response is then turned into a Loading, Success or Failure
     * resource.
     */
    private val facilities: Flow<Resource<List<Facility>>> =
        facilitiesCache.stream(StoreReadRequest.cached(Unit, refresh = true)).map { response ->
            when (response) {
                is StoreReadResponse.Loading -> Loading()
                is StoreReadResponse.Data -> Success(response.value)
                // Nothing new from the fetcher is reported as an empty list
                is StoreReadResponse.NoNewData -> Success(emptyList())
                is StoreReadResponse.Error.Exception -> Failure(response.error)
                is StoreReadResponse.Error.Message -> Failure(IOException(response.message))
            }
        }

    /**
     * Bridges the coroutine flow into RxJava on the io scheduler. share() lets every subscriber
     * use one collection of the flow. That collection stops when the last subscriber leaves, and a
     * later subscription starts a new stream, which refreshes again.
     */
    val facilitiesRx: Observable<Resource<List<Facility>>> =
        rxObservable(Schedulers.io().asCoroutineDispatcher()) {
            facilities.collect { send(it) }
        }.share()

    /**
     * The facility whose id is stored in the preferences, or the first facility when none matches.
     */
    val selectedFacilityRx: Observable<Optional<Facility>> =
        Observable.combineLatest(
            facilitiesRx,
            preferences.observeCurrentFacilityId().distinctUntilChanged().subscribeOn(Schedulers.io()),
            BiFunction { facilitiesResult: Resource<List<Facility>>, facilityId: String ->
                val list = facilitiesResult.dataOrNull()
                // Only a resource that carries a list produces a facility. combineLatest emits
                // nothing until both the facility list and the stored id have emitted at least
                // once.
                if (list != null) {
                    // For example, with facilities [A, B], an id of B selects B, an unknown id X
                    // falls back to A, and an empty list gives an empty Optional.
                    Optional.ofNullable(list.find { it.facilityId == facilityId } ?: list.firstOrNull())
                } else {
                    // A resource without a list gives an empty Optional, and distinctUntilChanged
                    // drops repeats of the same Optional.
                    Optional.empty()
                }
            }
        ).distinctUntilChanged().share()

    /**
     * Fetch facilities from the API.
     */
    suspend fun fetchFacilities(): List<Facility> {
        val response = facilityApi.executeQuery(GetUserFacilitiesQuery(null))

        val facilities = mutableListOf<Facility>()

        // Null edges and null nodes are skipped, so a facility with missing data is simply left
        // out of the list.
        response.viewer?.permittedFacilities?.edges?.forEach { it ->
            it?.node?.let {
                Facility.newBuilder()
                    .setFacilityId(it.id)
                    .setName(it.name)
                    .setAddress(
                        Address.newBuilder()
                            .setAddressOne(it.address.addressOne)
                            .setCountryCode(it.address.countryCode).build()
                    )
                    .setLocale(it.locale)
                    .setIsCssFacility(it.isCssFacility)
                    .addAllStores(
                        it.stores?.edges?.mapNotNull { store ->

                            store?.node?.let {
                                // Only the store id is copied from each store node.
                                Store.newBuilder()
                                    .setStoreId(it.id)
                                    .build()
                            }
                        } ?: emptyList()
                    ).build()?.let { it1 -> facilities.add(it1) }

            }
        }

        // When cacheEnabled is false, the role check is skipped and every permitted facility is
        // returned.
        if (cacheEnabled) {
            // Facility resource ids of the roles that grant the facility read permission
            val allUserResources =
                response.viewer?.assignedRoles?.edges
                    ?.filter { roleEdge ->
                        roleEdge?.node?.permissions?.any { permEdge ->
                            permEdge?.id == "facility:read"
                        } == true
                    }
                    ?.flatMap { it?.node?.resources ?: emptyList() }
                    ?.filter { it?.type == ResourceType.FACILITY }
                    ?.map { it?.resourceId }
                    ?: emptyList()

            // Facilities are filtered only when at least one matching resource id was found. For
            // example, resources [f1] with facilities [f1, f2] give [f1], but no resources at all
            // gives back [f1, f2] unfiltered.
            if (allUserResources.isNotEmpty()) {
                return facilities.filter { allUserResources.contains(it.facilityId) }
            }
        }

        return facilities
    }


    /**
     * Find a specific facility by ID.
     */
    suspend fun findFacility(facilityId: String): Facility? {
        // Reads the single Unit entry through the store, which can serve the stored list without a
        // new fetch, and an error response from the store surfaces as an exception from get. The
        // result is null when no facility has the given id.
        return facilitiesCache.get(
            Unit
        ).find { it.facilityId == facilityId }

    }
}
