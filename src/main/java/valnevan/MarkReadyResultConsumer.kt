package valnevan

import io.reactivex.rxjava3.functions.Consumer
import app.orders.ItemAction
import orders2.OrderModel2
import results.OperationResult
import app.store3.FeedEvent
import timber.log.Timber

internal class MarkReadyResultConsumer<T>(
    private val customerActionListener: (FeedEvent) -> Unit,
    private val orderStatusEvent: OrderModel2,
    private val viewModel: PelteDorViewModel
): Consumer<OperationResult> {
    /**
     * A failure always reaches the listener as ItemActionFailed. errorReporter is called only when
     * the result carries an error, so a failure without one is only logged.
     */
    override fun accept(result: OperationResult) {
        if (result.isSuccess()) {
            Timber.tag("OrderFeedsViewModelV2").a("Success on all stations")
            customerActionListener((ItemAction.ItemActionSuccess(orderStatusEvent)))
        } else {
            Timber.tag("OrderFeedsViewModelV2").a("Failed to mark cooking completed")
            val error = result.error()
            if (error != null) {
                viewModel.errorReporter.onError(error)
            }
            customerActionListener((ItemAction.ItemActionFailed(orderStatusEvent)))
        }
    }
}
