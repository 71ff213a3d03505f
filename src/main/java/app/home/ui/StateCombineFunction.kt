/*
 * Builds one Single from a list of results that runs the uploads first and the deactivation after
 * them. Item uploads finish before store-id uploads begin, because the two Completables are
 * chained with andThen. The deactivation is subscribed only after both complete. Errors anywhere
 * in the chain go to ServiceCallMapper(12) rather than failing the returned Single directly.
 */
package app.home.ui

import app.content.model.DeactivateFacilityMutation
import app.facility.ResultMapper
import app.hashing.UploadHandlers
import app.model3.DeactivateFacilityInput
import app.network2.ServiceType
import app.outcome.Facility2
import app.print.workflow.ServiceCallMapper
import app.printer5.MappedFunction
import app.rx.consumer.ErrorConsumer
import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.stream.Collectors

/**
 * Sends the mapped results and the facility's store ids to the SCS service, then deactivates
 * the facility through the BOM service and maps the outcome.
 */
private class StateCombineFunction<T, R>(
    private val viewModel: HomeViewModel,
    private val facility: Facility2
) : Function<List<Any?>, Single<*>> {

    override fun apply(result: List<Any?>): Single<*> {
        // Each result is mapped eagerly, when apply runs, not when the Single is subscribed.
        val items = result.stream()
            .map(MappedFunction(22, ResultItemSelector.INSTANCE))
            .collect(Collectors.toList())
        val repository = viewModel.facilityRepository
        val facilityId = facility.getFacilityId()
        val storeIds = facility.getStoreIds()
        val router = repository.apiClientRouter

        // flatMapCompletable subscribes to every item's upload without a concurrency limit, so
        // uploads may overlap, and the first failure ends the chain.
        val itemUpdates = Observable.fromIterable(items)
            .flatMapCompletable(UploadHandlers(router.getClient(ServiceType.SCS), 1))
        val storeUpdates = Observable.fromIterable(storeIds)
            .flatMapCompletable(UploadHandlers(router.getClient(ServiceType.SCS), 2))
        val updates = itemUpdates.andThen(storeUpdates)

        // This runs only after the updates complete, and its errors reach the repository's error
        // callback before the final fallback mapping.
        val deactivation = router.getClient(ServiceType.BOM)
            .mutate(DeactivateFacilityMutation(DeactivateFacilityInput(facilityId)))
            .flatMap(ResultMapper(25))
            .map(ResultMapper(26))
            .doOnError(ErrorConsumer(repository.errorCallback, 14))

        return updates.andThen(deactivation)
            .map(ServiceCallMapper(11))
            .onErrorReturn(ServiceCallMapper(12))
    }
}
