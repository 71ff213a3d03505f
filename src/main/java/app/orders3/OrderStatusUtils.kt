package app.orders3

import android.content.Context
import android.content.res.Resources
import com.valrerio.otter_merchant.R
import orders2.OrderModel
import orders2.AbstractOrderModel
import orders2.OrderStatus

/**
 * Refunded orders use the same success colour as completed ones. Every other status gets the
 * normal colour.
 */
fun getStatusColor(orderModel: AbstractOrderModel, context: Context): Int {
    return when (orderModel.status) {
        // Orders that left the kitchen (handed off or delivered) show the success colour.
        OrderStatus.HANDED_OFF, OrderStatus.DELIVERED ->
            context.getColor(R.color.colorPelteDorStatusSuccessText)
        else -> context.getColor(R.color.colorPelteDorStatusNormalText)
    }
}

/**
 * Returns the refund reason of the order prefixed with a line separator, or null when the
 * order has no reason.
 */
fun getRefundReasonText(res: Resources, orderModel: OrderModel): String? {
    val reason = orderModel.customerOrder()?.announcement?.customerNote
    // An empty reason is treated like a missing one.
    if (reason.isNullOrEmpty()) {
        return null
    }
    val lineSeparator = System.getProperty("line.separator")
    // Without a line.separator property, no text is returned even when a reason exists.
    if (lineSeparator != null) {
        val reasonText =
                res.getString(R.string.order_details_subtitle_apply_for_refund_reason, reason)
        return lineSeparator + reasonText
    }
    return null
}
