/*
 * Accepts an order with a fixed 10-minute prep time, then sends a print job for it, and shows the
 * outcome in the view model's UI state. The analytics, the accept call and the print call all run
 * in one runCatching, so an exception from any of them, including a refused accept, ends in the
 * failure branch.
 */
package orderdetails

import analytics.orderActionAnalytics
import app.model3.SuccessEventType
import com.zaldavan.internal.android.network.models.AcceptOrderRequest
import com.zaldavan.internal.android.network.models.PrintOrderRequest
import orders2.OrderAction
import orders2.OrderModel
import orders2.AbstractOrderModel
import orders2.OrderStatus
import retrofit2.HttpException
import timber.log.Timber

suspend fun acceptAndPrintOrder(
    viewModel: OrderDetailsViewModel,
    orderId: String,
    orderParams: AbstractOrderModel
) {
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = true)
            val result = kotlin
            .runCatching {
        // Both analytics events, "confirm" then "print", are logged before any network call, so
        // they are recorded even when accept or print fails.
        listOf("confirm", "print").forEach { action ->
            orderActionAnalytics(viewModel.eventTracker, viewModel.eventSource, action, orderParams)
        }
        val accepted = viewModel.resources.acceptOrder(
            orderId,
            AcceptOrderRequest.builder().setPrepTimeMinutes(10).build()
        )
        // A refused accept (e.g. the order was already accepted elsewhere) prints nothing.
        if (!accepted.isSuccessful) throw HttpException(accepted)
        viewModel.ticketPrinter.sendPrintJob(
            PrintOrderRequest.builder().setOrderId(orderId)
                .setPrintCustomerTicket(false).build()
        )
    }
    // Only a successful print response counts as success
    if (result.getOrNull()?.isSuccessful == true) {
        Timber.tag("OrderDetailsViewModel").d("Accepted and ticket printed - %s", orderId)
        // The shown model is rebuilt locally from the same order as PREPARING awaiting MARK_READY,
        // with no refetch from the server.
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
            orderModel = OrderModel.builder().setOrder(orderParams.order)
                .setOrderStatus(OrderStatus.PREPARING)
                .setOrderActionRequire(OrderAction.MARK_READY).build(),
            isLoading = false
        )
        viewModel.printCompletedEvents.emit(true)
        viewModel.loadAds(SuccessEventType.PRINT_ORDER_EVENT)
        return
    }
        // Reached when something threw, or when the print response was unsuccessful; in that
        // second case there is no exception, so nothing is reported and only the failure flag is
        // set.
        Timber.tag("OrderDetailsViewModel").d("Failed to print ticket - %s", orderId)
        result.exceptionOrNull()?.let { viewModel.errorReporter.onError(it) }
        viewModel.mutableUiState.value =
            viewModel.mutableUiState.value.copy(isLoading = false, showOrderActionFailErrorMessage = true)
}
