/*
 * Returns true only for orders whose confirmation is not pending.
 */
package valnevan

import orders2.AbstractOrderModel

object OrderNotCancelablePredicate : (AbstractOrderModel) -> Boolean {
    override fun invoke(orderModel: AbstractOrderModel): Boolean {
        return !orderModel.isConfirmationPending()
    }
}
