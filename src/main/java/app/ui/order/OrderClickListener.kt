/*
 * Callback contract for handing a clicked order model to a handler.
 */
package app.ui.order

import orders2.AbstractOrderModel

interface OrderClickListener {
    fun onOrderClicked(orderModel: AbstractOrderModel)
}
