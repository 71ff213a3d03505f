/*
 * Callback that receives the network OrderDetails2 of a clicked order item.
 */
package app.ui.order

import com.zaldavan.internal.android.network.models.orders.OrderDetails2

interface OrderItemClickListener {
    fun onOrderItemClicked(orderDetails: OrderDetails2)
}
