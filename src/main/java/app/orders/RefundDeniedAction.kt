/*
 * Feed event pairing an order model with its refund rejection text.
 */
package app.orders

import app.store3.FeedEvent
import orders2.AbstractOrderModel

data class RefundDeniedAction(
    val orderModel: AbstractOrderModel,
    val rejectReason: String,
) : FeedEvent;
