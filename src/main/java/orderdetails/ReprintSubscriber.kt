/*
 * An RxJava consumer that logs a reprint action for the order on each Unit, then passes the order
 * to onOrderLoaded.
 */
package orderdetails

import analytics.OrderEvents
import io.reactivex.rxjava3.functions.Consumer
import ordermodel.OrderModel

class ReprintSubscriber<T>(
    val presenter: OrderDetailsPresenter,
    val order: OrderModel,
    val viewModel: OrderDetailsViewModel
) : Consumer<Unit> {


    override fun accept(unit: Unit) {
        OrderEvents.trackOrderAction(presenter.reprintTracker, order, "reprint")
        this.viewModel.onOrderLoaded(this.order)
    }
}
