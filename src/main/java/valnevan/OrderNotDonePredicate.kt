/*
 * Returns true only for orders whose confirmation is not pending, and FilteredPagingTransform
 * keeps those.
 */
package valnevan

import orders2.AbstractOrderModel

object OrderNotDonePredicate : (AbstractOrderModel) -> Boolean {
    override fun invoke(orderModel: AbstractOrderModel): Boolean {
        return !orderModel.isConfirmationPending()
    }
}
