/*
 * Builds a print request for the order's customer ticket and records a reprint analytics event. It
 * then sends the request through the order router and sets printTicketSuccess in the UI state only
 * when that call returns without throwing.
 */
package peltedor

import analytics.PrintAnalytics
import com.zaldavan.internal.android.network.models.PrintOrderRequest
import com.zaldavan.internal.android.network.models.StickerTicketRequestInfo
import kotlinx.coroutines.flow.update
import orders.OrderModel

/**
 * Reprints the customer ticket of the order.
 */
private suspend fun printTicketCoroutine(
    orderModel: OrderModel,
    pelteDorViewModel: PelteDorViewModel,
) {
    val printOrderRequest = PrintOrderRequest.Builder().apply {
        // If the order or its id is null, the request is sent with an empty order id.
        setOrderId(orderModel.order.value?.id?.id ?: "")
        setPrintCustomerTicket(true)
        setStickerTicketRequests(listOf(StickerTicketRequestInfo("INVALID_ITEM_NAME", 0)))
    }.build()

    PrintAnalytics.trackPrintEvent(
        pelteDorViewModel.belnoVel,
        pelteDorViewModel.analytics,
        "reprint",
        orderModel,
        "REPRINT_TICKET"
    )

    val result = runCatching { pelteDorViewModel.orderRouter.fetchOrder(printOrderRequest) }
    // On failure, the exception is dropped and the UI state is left unchanged.
    if (result.isSuccess) {
        pelteDorViewModel.mutableUiStateFlow.update { it.copy(printTicketSuccess = true) }
    }
}
