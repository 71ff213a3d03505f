/*
 * Turns the Result of a reprint chain into an item event. A success logs the delivery id and sends
 * ItemActionSuccessAction. A failure logs it, hands any non-null error to the view model's
 * errorReporter, and sends ItemActionFailedAction either way. Since that chain is a Single, each
 * reprintTicket run reaches this consumer at most once.
 */
package valnevan

import io.reactivex.rxjava3.functions.Consumer
import app.orders.ItemAction
import orders2.AbstractOrderModel
import result.Result
import app.store3.FeedEvent
import timber.log.Timber

internal class ReprintResultConsumer<T>(private val deliveryId: String, private val customerActionListener: (FeedEvent) -> Unit, private val item : AbstractOrderModel, private val viewModel: PelteDorViewModel) : Consumer<Result<*>> {
    override fun accept(result: Result<*>) {
        if (result.isSuccess) {
            Timber.tag("OrderFeedsViewModelV2").d("Ticket reprinted - %s", deliveryId)
            customerActionListener(ItemAction.ItemActionSuccessAction(item))
        } else {
            Timber.tag("OrderFeedsViewModelV2").d("Failed to reprint ticket - %s", deliveryId)
            val error = result.error()
            if (error != null) {
                viewModel.errorReporter.onError(error)
            }
            customerActionListener(ItemAction.ItemActionFailedAction(item))
        }
    }

}
