/*
 * True unless the order is scheduled for a fixed time.
 */
package valnevan

import orders2.OrderModel2

object OrderNotFinishedPredicate : (OrderModel2) -> Boolean {
    override fun invoke(orderModel: OrderModel2): Boolean {
        return !orderModel.isFixedTimeScheduled()
    }
}
