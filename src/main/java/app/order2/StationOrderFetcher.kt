/*
 * Fetches the orders of a given station in the facility id fixed at construction, through the
 * order service.
 */
package app.order2

import io.reactivex.rxjava3.functions.Function

class StationOrderFetcher(private val repository: OrderFeedRepository, private val facId: String) : Function<String, Any> {

  override fun apply(stationId: String): Any {
    return repository.orderService.fetchStationOrders(facId, stationId)

  }
}
