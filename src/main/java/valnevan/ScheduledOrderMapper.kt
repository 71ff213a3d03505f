/*
 * Turns one order model into an OrderDataModel grouped under the SCHEDULED tab, with progress
 * display off.
 */
package valnevan

import app.ui.order.OrderDataModel
import app.ui.order.OrderFeedItem
import orders2.AbstractOrderModel

/**
 * ScheduledPagingMapper applies this to each paged order before separators are inserted.
 */
object ScheduledOrderMapper : (AbstractOrderModel) -> OrderDataModel {

    override fun invoke(orderModel: AbstractOrderModel): OrderDataModel {
        val builder = OrderDataModel.Builder()
        val tab = OrderFeedItem.OrderFeedTab.SCHEDULED
        builder.orderModel(orderModel)
        builder.orderListGroup(tab)
        builder.displayProgress(false)
        return builder.build()
    }
}
