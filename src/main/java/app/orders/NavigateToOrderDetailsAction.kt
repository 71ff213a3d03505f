/*
 * A FeedEvent carrying just one AbstractOrderModel, compared by value.
 */
package app.orders

import app.store3.FeedEvent
import orders2.AbstractOrderModel

data class NavigateToOrderDetailsAction(val orderModel: AbstractOrderModel) : FeedEvent
