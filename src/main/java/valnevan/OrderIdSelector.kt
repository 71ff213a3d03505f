/*
 * Selects an order's isFixedTimeScheduled() result as its key value.
 */
package valnevan

import orders2.OrderModel2

object OrderIdSelector : (OrderModel2) -> Any? {
    override fun invoke(orderModel: OrderModel2): Any? {
        return orderModel.isFixedTimeScheduled()
    }
}
