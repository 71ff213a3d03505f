/*
 * Handles the outcome of printing an order's ticket. A success logs and sends a success action
 * through the callback. A failure sends a failed action, and when an exception is present it also
 * logs it and passes it to the view model's error reporter.
 */
package valnevan

import app.orders.ItemAction
import app.store3.FeedEvent
import result.Result
import io.reactivex.rxjava3.functions.Consumer
import orders2.AbstractOrderModel
import timber.log.Timber

class PrintTicketConsumer<T : Any>(
    private val ticketId: String,
    private val onResult: (FeedEvent) -> Unit,
    private val order: AbstractOrderModel,
    private val viewModel: PelteDorViewModel
) : Consumer<T> {
    override fun accept(o: T) {
        val result = o as Result<*>
        if (result.isSuccess) {
            Timber.tag("OrderFeedsViewModelV2").d("Accepted and ticket printed - %s", ticketId)
            onResult(ItemAction.ItemActionSuccessAction(order))
        } else {
            val exception = result.exceptionOrNull()
            if (exception != null) {
                Timber.tag("OrderFeedsViewModelV2").d("Failed to print ticket - %s, %s", ticketId, exception.message)
                viewModel.errorReporter.onError(exception)
            }
            // This is sent on every failure, even when there is no exception to log or report.
            onResult(ItemAction.ItemActionFailedAction(order))
        }
    }
}
