/*
 * A FeedEvent whose data-class equality rests only on orderModel.
 */
package app.orders

import app.store3.FeedEvent
import orders2.AbstractOrderModel

data class ExecuteOrderButtonAction(val orderModel: AbstractOrderModel) : FeedEvent
