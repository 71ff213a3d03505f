/*
 * Maps an order to its isFixedTimeScheduled() result, returned as Any?.
 */
package valnevan

import orders2.AbstractOrderModel

object OrderIdSelector : (AbstractOrderModel) -> Any? {
    override fun invoke(orderModel: AbstractOrderModel): Any? {
        return orderModel.isFixedTimeScheduled()
    }
}
