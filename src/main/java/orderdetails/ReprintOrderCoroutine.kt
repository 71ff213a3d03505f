/*
 * Reprints an order's ticket and updates the UI state with the outcome. When the print job
 * succeeds, the order moves to preparing with mark-ready as its next action, a print-completed
 * event is emitted and a success event is sent. Otherwise any thrown error is reported and the
 * error flag is set.
 */
package orderdetails

import app.model3.SuccessEventType
import com.zaldavan.internal.android.network.models.PrintOrderRequest
import orders2.OrderAction
import orders2.AbstractOrderModel
import orders2.OrderStatus
import timber.log.Timber

suspend fun OrderDetailsViewModel.reprintOrder(
  orderId: String,
  orderModel: AbstractOrderModel,
  printOrderRequest: PrintOrderRequest,
) {
  mutableUiState.value = mutableUiState.value.copy(isLoading = true)
  val result = runCatching {
    // Tracking sits inside runCatching, so if it throws, no print job is sent and the failure path
    // runs.
    trackOrderAction("print", orderModel)
    ticketPrinter.sendPrintJob(printOrderRequest)
  }
  val response = result.getOrNull()
  if (response?.isSuccessful == true) {
    Timber.tag("OrderDetailsViewModel").d("Ticket reprinted - %s", orderId)
    mutableUiState.value =
      mutableUiState.value.copy(
        orderModel =
          withStatus(orderModel, OrderStatus.PREPARING, OrderAction.MARK_READY),
        isLoading = false,
      )
    printCompletedEvents.emit(true)
    sendEventAndLoadEntitlement(SuccessEventType.PRINT_ORDER_EVENT)
    return
  }
  Timber.tag("OrderDetailsViewModel").d("Failed to reprint ticket - %s", orderId)
  result.exceptionOrNull()?.let { errorReporter.onError(it) }
  mutableUiState.value = mutableUiState.value.copy(isLoading = false, throwError = true)
}
