/*
 * Converts a clicked raw order into an order model through the factory and emits a
 * NavigateToOrderDetailsAction for it on the view's actions.
 */
package app.ui.order

import com.zaldavan.internal.android.network.models.orders.OtterOrder
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.view.feeds.PelteDorView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.orders.NavigateToOrderDetailsAction
import orders2.AbstractOrderModel

class OrderItemClickHandler(private val feedsView: PelteDorView) : OrderItemClickListener {
    override fun onOrderItemClicked(orderDetails: OtterOrder) {
        // Blocks the calling thread until the emit, moved onto the IO dispatcher, returns.
        runBlocking {
            withContext(Dispatchers.IO) {
                feedsView.actions.emit(
                    NavigateToOrderDetailsAction(
                        AbstractOrderModel.Factory.create(orderDetails),
                    ),
                )
            }
        }
    }
}
