/*
 * Approves a refund for one order through the view model's API client and writes the outcome into
 * its UI state. The loading flag is raised first. Any exception and any unsuccessful response both
 * end in the shared failure branch.
 */
package orderdetails

import com.zaldavan.internal.android.network.models.orders.OtterOrderRefundApproveRequest
import com.valrerio.otter_merchant.R
import timber.log.Timber

suspend fun OrderDetailsViewModel.refundAgreed(orderId: String) {
  mutableUiState.value = mutableUiState.value.copy(isLoading = true)
  // A thrown exception becomes a failed Result here instead of escaping, so the loading flag is
  // still cleared below.
  val result = runCatching {
    val request = OtterOrderRefundApproveRequest()
    unifiedApiClient.approveRefund(orderId, request)
  }
  val response = result.getOrNull()
  if (response?.isSuccessful == true) {
    Timber.tag("OrderDetailsViewModel").d("Accepted refund - %s", orderId)
    mutableUiState.value =
      mutableUiState.value.copy(
        isLoading = false,
        infoMessage = R.string.order_refund_snack_bar_agree_success,
        refundComplete = true,
      )
    return
  }
  Timber.tag("OrderDetailsViewModel").d("Failed to accept refund - %s", orderId)
  // Only thrown exceptions are reported; an unsuccessful response reaches the error state without
  // a report.
  result.exceptionOrNull()?.let { errorReporter.onError(it) }
  mutableUiState.value =
    mutableUiState.value.copy(
      isLoading = false,
      throwError = true,
      infoMessage = R.string.order_refund_snack_bar_failed,
    )
}
