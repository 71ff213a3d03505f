/*
 * Callback contract for handing a clicked raw order to a handler.
 */
package app.ui.order

import com.zaldavan.internal.android.network.models.orders.OtterOrder

interface OrderItemClickListener {
    fun onOrderItemClicked(orderDetails: OtterOrder)
}
