/*
 * Turns one order model into an OrderDataModel grouped under the HISTORY tab, with progress
 * display off.
 */
package valnevan

import app.ui.order.OrderDataModel
import app.ui.order.OrderFeedItem
import orders2.AbstractOrderModel

/**
 * HistoryPagingMapper invokes this once per paged order.
 */
object HistoryOrderMapper : (AbstractOrderModel) -> OrderDataModel {

    override fun invoke(orderModel: AbstractOrderModel): OrderDataModel {
        val builder = OrderDataModel.Builder()
        val tab = OrderFeedItem.OrderFeedTab.HISTORY
        builder.orderModel(orderModel)
        builder.orderListGroup(tab)
        builder.displayProgress(false)
        return builder.build()
    }
}
