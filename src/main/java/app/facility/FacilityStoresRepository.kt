package app.facility

import rx.RxPreconditions
import app.errors.ErrorCallback
import app.network2.ApiClientRouter
import app.outcome.Settings2
import app.print.workflow.MappingFunction
import app.graphql.adapter.WorkflowIdsInputAdapter
import app.staging.QueueStagingModule
import app.support.ChatHelper
import appconfig.ChinaConfigurationModule
import ds.ErrorResult
import result.Result
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class FacilityStoresRepository(
    private val service: ApiClientRouter,
    private val errorReporter: ErrorCallback,
    cache: com.google.common.collect.ImmutableMap<String, QueueStagingModule>
) {
    /**
     * Held only through the read-only Map interface, so this class reads the cache but cannot
     * change it through this field.
     */
    private val cache: Map<String, QueueStagingModule> = cache

    fun getStoresForFacility(
        organizationResource: Settings2?,
        facilityId: String
    ): Single<Result<List<OrganizationStatus?>>> {
        // A null resource yields an ErrorResult at once without touching the service, and that
        // error does not go through reportResultErrors.
        return if (organizationResource == null) {
            Single.just(ErrorResult(Throwable("organizationResource is null")))
        } else {
            // Starts from every entry of the resource and keeps those that pass
            // FacilityIdPredicate for this facilityId.
            val facilityStores = io.reactivex.rxjava3.internal.operators.observable.ObservableMap(
                io.reactivex.rxjava3.internal.operators.observable.ObservableFilter(
                    Observable.fromIterable(organizationResource.entries()),
                    FacilityIdPredicate(facilityId)
                ),
                MappingFunction.INSTANCE
            ).r(ChatHelper.fallbackHelper)
            val storeList = io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle(
                facilityStores,
                ChinaConfigurationModule(9, this), false
            ).r(WorkflowIdsInputAdapter.LIST_INSTANCE).K()
            val storesResult = RxPreconditions.requireSource(
                io.reactivex.rxjava3.internal.operators.single.SingleMap(storeList, StoresResultMappers(11)),
                StoresResultMappers(12),
                null,
                "source is null"
            )
            // reportResultErrors is attached to the final result of the store lookup.
            io.reactivex.rxjava3.internal.operators.single.g_2(storesResult, this::reportResultErrors)
        }
    }

    /**
     * Log any errors from the input result or throwable.
     *
     * @param storesResult The result whose error, if any, is reported.
     * @param throwable    The error emitted from the backing call finishing incorrectly
     */
    fun reportResultErrors(storesResult: Result<*>, throwable: Throwable?) {
        // The two checks are independent, so a failed result that also comes with a throwable is
        // reported twice.
        val error = storesResult.error()
        if (error != null) {
            errorReporter.onError(error)
        }
        if (throwable != null) {
            errorReporter.onError(throwable)
        }
    }
}
