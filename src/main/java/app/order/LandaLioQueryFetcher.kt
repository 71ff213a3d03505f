/*
 * Ignores the incoming result and returns the view model's store-order query for its facility and
 * selected stores, both read each time apply runs.
 */
package app.order

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import result.Result

class LandaLioQueryFetcher(val viewModel: LandaLioQueryViewModel) : Function<Result<*>, Single<*>> {
    override fun apply(it: Result<*>): Single<*> {
        val orders = viewModel.orderActionManager.getLinkStoreOrders(
            viewModel.facilityId,
            viewModel.analyticsLogger.selectedStores(),
        )

        return orders
    }
}
