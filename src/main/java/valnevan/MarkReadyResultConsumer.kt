/*
 * Receives each Result emitted by the mark-as-ready chain in PelteDorViewModel and turns it into
 * an item event for the listener. A success logs and sends ItemActionSuccessAction. A failure
 * logs, reports any non-null error through the view model's errorReporter, and then sends
 * ItemActionFailedAction.
 */
package valnevan

import io.reactivex.rxjava3.functions.Consumer
import app.orders.ItemAction
import orders2.AbstractOrderModel
import result.Result
import app.store3.FeedEvent
import timber.log.Timber

internal class MarkReadyResultConsumer<T>(
    private val customerActionListener: (FeedEvent) -> Unit,
    private val orderStatusEvent: AbstractOrderModel,
    private val viewModel: PelteDorViewModel
): Consumer<Result<*>> {
    override fun accept(result: Result<*>) {
        if (result.isSuccess) {
            Timber.tag("OrderFeedsViewModelV2").d("Success on all stations")
            customerActionListener((ItemAction.ItemActionSuccessAction(orderStatusEvent)))
        } else {
            Timber.tag("OrderFeedsViewModelV2").d("Failed to mark cooking completed")
            val error = result.error()
            // A Failure without an error still sends the failed action; only the reporting is
            // skipped.
            if (error != null) {
                viewModel.errorReporter.onError(error)
            }
            customerActionListener((ItemAction.ItemActionFailedAction(orderStatusEvent)))
        }
    }
}
