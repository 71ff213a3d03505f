/*
 * Splits order models into overdue, skipped and other groups by id, removing matches from the
 * caller's own map, so a second call sees only the leftovers.
 */
package app.order2

import io.reactivex.rxjava3.functions.Function
import orders2.AbstractOrderModel

class ReadyOrdersSplitter(orderModelById: LinkedHashMap<String, AbstractOrderModel>) :
    Function<OrderFeedRepository.BatchMarkReadyOrderIds, OrderFeedRepository.BatchMarkReadyOrders> {
    val pendingOrdersById: MutableMap<String, AbstractOrderModel> = orderModelById

    /**
     * Overdue ids are taken first, so an id in both lists goes there; unknown ids are dropped. For
     * example, map a,b,c with overdue [b,x] and skipped [c] gives [b], [c], [a].
     */
    override fun apply(ids: OrderFeedRepository.BatchMarkReadyOrderIds): OrderFeedRepository.BatchMarkReadyOrders {
        val orderList = ids.exceedTimeOrders
            .mapNotNull { pendingOrdersById.remove(it) }
        val skipList = ids.skippedOrders
            .mapNotNull { pendingOrdersById.remove(it) }
        val remainList = pendingOrdersById.values.map { it }
        return OrderFeedRepository.BatchMarkReadyOrders(
            orderList, skipList,
            remainList, ids.exceedTimeMinutes
        )
    }
}
