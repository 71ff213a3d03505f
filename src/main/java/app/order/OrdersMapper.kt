package app.order

import com.zaldavan.internal.android.network.models.OrdersPage
import io.reactivex.rxjava3.functions.Function

/**
 * Returns the page's orders as they are, without filtering or converting them.
 */
object OrdersMapper : Function<OrdersPage, List<*>> {
    override fun apply(resp: OrdersPage): List<*> {
        val orders = resp.orders()

        return orders
    }
}
