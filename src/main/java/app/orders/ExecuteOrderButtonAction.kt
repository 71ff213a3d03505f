/*
 * A FeedEvent carrying one OrderModel2; data class equality compares only that model.
 */
package app.orders

import app.store3.FeedEvent
import orders2.OrderModel2

data class ExecuteOrderButtonAction(val orderModel: OrderModel2) : FeedEvent
