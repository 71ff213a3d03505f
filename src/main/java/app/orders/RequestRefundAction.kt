/*
 * Feed event carrying an order and whether its refund application should show.
 */
package app.orders

import app.store3.FeedEvent
import orders2.AbstractOrderModel

data class RequestRefundAction(
    val showRefundApplication: Boolean,
    val orderModel: AbstractOrderModel,
) : FeedEvent;
