/*
 * Switches to the main dispatcher and emits a RequestRefundAction for the state's order on the
 * wrapper's event stream, with showRefundApplication set to false.
 */
package refund

import app.orders.RefundState
import app.orders.RequestRefundAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplicationStateJob(
    private val wrapper: RefundApplicationDialogWrapper,
    private val state: RefundState
) {
    suspend fun run() {
        // Emits the refund action on the main dispatcher
        withContext(Dispatchers.Main) {
            wrapper.events.emit(
                RequestRefundAction(
                    orderModel = state.orderModel!!,
                    showRefundApplication = false
                )
            )
        }
    }
}
