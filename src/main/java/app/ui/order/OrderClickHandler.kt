/*
 * Turns an order click into an ExecuteOrderButtonAction for the clicked model and emits it on the
 * view's actions.
 */
package app.ui.order

import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.view.feeds.PelteDorView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.orders.ExecuteOrderButtonAction
import orders2.AbstractOrderModel

class OrderClickHandler(private val view: PelteDorView) : OrderClickListener {
    override fun onOrderClicked(orderModel: AbstractOrderModel) {
        // The calling thread waits here while the emit runs on the IO dispatcher.
        return runBlocking {
            withContext(Dispatchers.IO) {
                view.actions.emit(
                    ExecuteOrderButtonAction(
                        orderModel,
                    ),
                )
            }
        }
    }
}
