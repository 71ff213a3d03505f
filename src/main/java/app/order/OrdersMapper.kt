/*
 * Extracts the order list from an OrdersResponse, for use as a mapping step in Rx chains.
 */
package app.order

import com.zaldavan.internal.android.network.models.OrdersResponse
import io.reactivex.rxjava3.functions.Function

object OrdersMapper : Function<OrdersResponse, List<*>> {
    override fun apply(resp: OrdersResponse): List<*> {
        val orders = resp.orders()

        return orders
    }
}
