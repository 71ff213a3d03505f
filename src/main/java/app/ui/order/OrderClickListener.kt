/*
 * Callback that receives the OrderModel2 of a clicked order.
 */
package app.ui.order

import orders2.OrderModel2

interface OrderClickListener {
    fun onOrderClicked(orderModel: OrderModel2)
}
