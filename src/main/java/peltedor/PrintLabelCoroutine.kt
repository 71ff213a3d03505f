package peltedor

import analytics.PrintAnalytics
import com.zaldavan.internal.android.network.models.PrintOrderRequest
import com.zaldavan.internal.android.network.models.StickerTicketRequestInfo
import kotlinx.coroutines.flow.update
import orders.OrderModel

/**
 * Prints sticker labels for the given label names.
 * When isPrintAll is true the reprint is tracked as a reprint of all labels,
 * otherwise as a reprint of one label.
 */
private suspend fun printLabelCoroutine(
    orderModel: OrderModel,
    labelNames: List<String>,
    isPrintAll: Boolean,
    pelteDorViewModel: PelteDorViewModel,
) {
    // A missing order or order id gives an empty order id, and the request is still sent.
    val orderId = orderModel.order.value?.id?.id ?: ""

    val printOrderRequest = PrintOrderRequest.Builder().apply {
        setOrderId(orderId)
        setPrintCustomerTicket(false)
        // Only the labels are reprinted: no station ticket is asked for.
        setPrintStationTickets(emptyList())
        // Each label name gets one sticker copy. An empty labelNames list sends no sticker
        // requests.
        setStickerTicketRequests(labelNames.map { name -> StickerTicketRequestInfo(name, 1) })
    }.build()

    // The event is tracked before the request, so it is recorded even when printing fails.
    PrintAnalytics.trackPrintEvent(
        pelteDorViewModel.belnoVel,
        pelteDorViewModel.analytics,
        "reprint",
        orderModel,
        if (isPrintAll) "REPRINT_ALL_LABEL" else "REPRINT_ONE_LABEL",
    )

    // Any failure is caught, and printLabelSuccess is left unchanged.
    val result = runCatching { pelteDorViewModel.orderRouter.fetchOrder(printOrderRequest) }
    if (result.isSuccess) {
        pelteDorViewModel.mutableUiStateFlow.update { it.copy(printLabelSuccess = true) }
    }
}
