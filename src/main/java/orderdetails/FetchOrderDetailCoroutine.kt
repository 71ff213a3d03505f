/*
 * Fetches one order's details and stores them in the UI state, clearing the loading flag either
 * way. A response without an order is treated like a thrown exception: the model is cleared and
 * the failure flag is raised.
 */
package orderdetails

import orders2.AbstractOrderModel
import timber.log.Timber

suspend fun fetchOrderDetailFormNetwork(
    viewModel: OrderDetailsViewModel,
    orderId: String,
) {
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = true)
            val result = kotlin
            .runCatching { viewModel.resources.getOrderDetails(orderId, true) }
            val order = result.getOrNull()?.order()
            if (order != null) {
                viewModel.mutableUiState.value = viewModel.mutableUiState.value
                    .copy(orderModel = AbstractOrderModel.Factory.create(order), isLoading = false)
                return
            }
                // The logged exception is null when the call returned but carried no order.
                Timber.tag("OrderDetailsViewModel").d("fetch order detail failed - ${result.exceptionOrNull()}")
                viewModel.mutableUiState.value = viewModel.mutableUiState.value
                    .copy(orderModel = null, isLoading = false, showOrderActionFailErrorMessage = true)
}
