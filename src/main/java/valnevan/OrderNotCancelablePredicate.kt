/*
 * True unless the order's confirmation is still pending.
 */
package valnevan

import orders2.OrderModel2

object OrderNotCancelablePredicate : (OrderModel2) -> Boolean {
    override fun invoke(orderModel: OrderModel2): Boolean {
        return !orderModel.isConfirmationPending()
    }
}
