/*
 * Builds the list of store links for one facility and wraps it in a Result. The organization's
 * entries that pass the facility filter are flattened into their stores. Each store's links are
 * fetched from the SCS client, then mapped by ServicesResponseMapper and StoreLinkLoader. All
 * links are gathered into a single list. Any error becomes a Failure value instead of a stream
 * error, and the outcome is handed to reportResultErrors.
 */
package app.facility

import app.errors.ErrorCallback
import app.network2.ApiClientRouter
import app.outcome.AbstractOrganizationResource
import app.network2.ServiceType
import app.outcome.Facility
import app.outcome.Store
import app.bralanex.ServiceModelItem as QueueStagingModule
import result.Failure
import result.SingleValue
import result.Result
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class FacilityStoresRepository(
    val apiClientManager: ApiClientRouter,
    private val errorReporter: ErrorCallback,
    cache: com.google.common.collect.ImmutableMap<String, QueueStagingModule>
) {
    internal val cache: Map<String, QueueStagingModule> = cache

    fun getStoresForFacility(
        organizationResource: AbstractOrganizationResource?,
        facilityId: String
    ): Single<Result<List<OrganizationStatus?>>> {
        // A null resource yields a Failure at once without touching the service, and that
        // error does not go through reportResultErrors.
        return if (organizationResource == null) {
            Single.just(Failure(Throwable("organizationResource is null")))
        } else {
            // Every entry that passes the filter adds its stores; if none pass, the later steps
            // get no stores and the result is a SingleValue with an empty list.
            val facilityStores = io.reactivex.rxjava3.internal.operators.observable.ObservableMap(
                io.reactivex.rxjava3.internal.operators.observable.ObservableFilter(
                    Observable.fromIterable(organizationResource.entries()),
                    FacilityIdPredicate(facilityId)
                ),
                { facility: Facility -> facility.stores }
            ).flatMap { stores: List<Store> -> Observable.fromIterable(stores) }
            // One request per store, merged as each finishes, so links may not follow the stores'
            // order; because delayErrors is false, one failing store fails the whole list.
            val storeList = io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle(
                facilityStores,
                { store: Store ->
                    val storeLinks = apiClientManager.clientFor(ServiceType.SCS).getStoreLinks(store.storeId)
                    // The raw links response is mapped first; StoreLinkLoader then turns that into
                    // a Single of a list, which is flattened into individual links.
                    io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(
                        io.reactivex.rxjava3.internal.operators.single.SingleMap(storeLinks, ServicesResponseMapper(this, store)),
                        StoreLinkLoader(this, store)
                    )
                }, false
            ).flatMap { links: List<StoreLinkModelImpl> -> Observable.fromIterable(links) }.toList()
            // onErrorReturn sits before the reporting step, so upstream errors reach it as a
            // Failure value, not as a throwable.
            val storesResult: Single<Result<List<OrganizationStatus?>>> =
                io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn(
                    io.reactivex.rxjava3.internal.operators.single.SingleMap<List<StoreLinkModelImpl>, Result<List<OrganizationStatus?>>>(
                        storeList
                    ) { stores -> SingleValue(stores) },
                    { error -> Failure(error) },
                    null
                )
            // Reports errors as a side effect only; the Single returned to callers is unchanged.
            io.reactivex.rxjava3.internal.operators.single.SingleDoOnEvent(storesResult, this::reportResultErrors)
        }
    }

    /**
     * Log any errors from the input result or throwable.
     *
     * @param storesResult The result whose error, if any, is reported.
     * @param throwable    The error emitted from the backing call finishing incorrectly
     */
    fun reportResultErrors(storesResult: Result<*>, throwable: Throwable?) {
        // The two checks are independent, so an error in the result and a throwable are each
        // reported when present.
        val error = storesResult.error()
        if (error != null) {
            errorReporter.onError(error)
        }
        if (throwable != null) {
            errorReporter.onError(throwable)
        }
    }
}
