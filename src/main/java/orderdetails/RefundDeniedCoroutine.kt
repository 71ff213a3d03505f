/*
 * Rejects a customer's refund request and reflects the outcome in the view model's UI state. After
 * setting the loading flag it sends the denial reason as the restaurant note, then either stores a
 * rebuilt order model marked refund-in-progress and pending with a success message, or reports any
 * thrown error and shows a failure message.
 */
package orderdetails

import com.zaldavan.internal.android.network.models.orders.OtterOrderRefundRejectOrderRequest
import com.zaldavan.internal.android.network.models.orders.OtterOrder
import com.valrerio.otter_merchant.R
import orders2.OrderAction
import orders2.OrderStatus
import timber.log.Timber

suspend fun OrderDetailsViewModel.refundDenied(
  orderId: String,
  orderDetails: OtterOrder,
  denialReason: String,
) {
  mutableUiState.value = mutableUiState.value.copy(isLoading = true)
  // runCatching turns a thrown exception into a failure, so both outcomes below clear the loading
  // flag.
  val result = runCatching {
    val rejectRefundResponse =
      OtterOrderRefundRejectOrderRequest.OtterOrderRefundRejectOrderRequestBuilder()
        .setRestaurantNote(denialReason)
        .build()
    unifiedApiClient.rejectRefundAsync(orderId, rejectRefundResponse)
  }
  val response = result.getOrNull()
  if (response?.isSuccessful == true) {
    Timber.tag("OrderDetailsViewModel").d("Reject refund - %s", orderId)
    val orderModel =
      orders2.OrderModel.builder()
        .setOrder(orderDetails)
        .setOrderActionRequire(OrderAction.REFUND_IN_PROGRESS)
        .setOrderStatus(OrderStatus.PENDING)
        .build()
    mutableUiState.value =
      mutableUiState.value.copy(
        orderModel = orderModel,
        isLoading = false,
        infoMessage = R.string.order_refund_snack_bar_reject_success,
        refundComplete = true,
      )
    return
  }
  Timber.tag("OrderDetailsViewModel").d("Failed to reject refund")
  // Only thrown exceptions reach the error reporter; an unsuccessful response is logged but not
  // reported.
  result.exceptionOrNull()?.let { errorReporter.onError(it) }
  mutableUiState.value =
    mutableUiState.value.copy(
      isLoading = false,
      throwError = true,
      infoMessage = R.string.order_refund_snack_bar_failed,
    )
}
