/*
 * Feed event carrying an order and whether its rejection reason should show.
 */
package app.orders

import app.store3.FeedEvent
import orders2.AbstractOrderModel

data class RequestRejectReasonAction(
    val showRejectReason: Boolean,
    val orderModel: AbstractOrderModel,
) : FeedEvent;
