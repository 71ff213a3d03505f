/*
 * A FeedEvent holding one AbstractOrderModel; equal events share equal models.
 */
package app.orders

import app.store3.FeedEvent
import orders2.AbstractOrderModel

data class RefundAgreedAction(val orderModel: AbstractOrderModel) : FeedEvent
