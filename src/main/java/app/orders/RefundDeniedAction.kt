/*
 * A feed event that carries an order together with the text of its rejection reason.
 */
package app.orders

import app.store3.FeedEvent
import orders2.OrderModel2

data class RefundDeniedAction(
    val orderModel: OrderModel2,
    val rejectReason: String,
) : FeedEvent;
