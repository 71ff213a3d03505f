/*
 * Marks an order ready by calling markCookingCompleted concurrently, once per item's identifier
 * name, in the caller's scope. The analytics event and all the calls share one runCatching, and
 * awaitAll throws if any call fails. Success needs every response body code to be "200". The order
 * then shows READY_FOR_PICK_UP with no further action, a completion event is emitted and ads are
 * loaded.
 */
package orderdetails

import analytics.orderActionAnalytics
import app.model3.SuccessEventType
import com.zaldavan.internal.android.network.models.orders.OtterOrderCustomerOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import orders2.OrderAction
import orders2.OrderModel
import orders2.AbstractOrderModel
import orders2.OrderStatus
import timber.log.Timber

suspend fun CoroutineScope.markStoreOrderCookingCompleted(
    viewModel: OrderDetailsViewModel,
    orderParams: AbstractOrderModel,
    customerOrder: OtterOrderCustomerOrder,
    orderId: String
) {
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = true)
            val result = kotlin
            .runCatching {
        orderActionAnalytics(viewModel.eventTracker, viewModel.eventSource, "mark_as_ready", orderParams)
        // One request is sent per item, so two items with the same identifier name send two
        // requests for that station. An order with no items gives an empty list, and all() on an
        // empty list is true, so that case counts as success.
        customerOrder.items.map { it.identifier.name }.map { stationId ->
            async { viewModel.resources.markCookingCompleted(orderId, stationId) }
        }
            .awaitAll()
    }
    val responses = result.getOrNull()
    // Every station has to answer with code "200"
    if (responses != null && responses.all { it.body()?.code == "200" }) {
        Timber.tag("OrderDetailsViewModel").d("Success on all stations")
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
            orderModel = OrderModel.builder().setOrder(orderParams.order)
                .setOrderStatus(OrderStatus.READY_FOR_PICK_UP)
                .setOrderActionRequire(OrderAction.NONE).build(),
            isLoading = false
        )
        viewModel.printCompletedEvents.emit(true)
        viewModel.loadAds(SuccessEventType.MARK_ORDER_READY_EVENT)
        return
    }
        Timber.tag("OrderDetailsViewModel").d("Failed to mark cooking completed")
        result.exceptionOrNull()?.let { viewModel.errorReporter.onError(it) }
        // After a thrown failure, responses is null and the message falls back to an empty string.
        // Otherwise it takes the message of the first response whose code is not "200".
        val failedMessage = responses
            ?.firstOrNull { it.body()?.code != "200" }
            ?.body()?.message ?: ""
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
            isLoading = false,
            showOrderActionFailErrorMessage = true,
            errorMessage = null,
            showINCompatibleMessage = failedMessage
        )
}
