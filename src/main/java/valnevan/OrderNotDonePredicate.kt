/*
 * True unless confirmation is pending; used by FilteredPagingTransform.
 */
package valnevan

import orders2.OrderModel2

object OrderNotDonePredicate : (OrderModel2) -> Boolean {
    override fun invoke(orderModel: OrderModel2): Boolean {
        return !orderModel.isConfirmationPending()
    }
}
