/*
 * Returns true only for orders that are not scheduled for a fixed time.
 */
package valnevan

import orders2.AbstractOrderModel

object OrderNotFinishedPredicate : (AbstractOrderModel) -> Boolean {
    override fun invoke(orderModel: AbstractOrderModel): Boolean {
        return !orderModel.isFixedTimeScheduled()
    }
}
