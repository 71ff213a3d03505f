package analytics

import app.orders3.AnalyticsTracker
import com.zaldavan.internal.android.network.models.orders.OtterOrder

/**
 * Tracks a call placed from the order details ("call_eater", "call_courier") with the order's id and
 * platform; nothing is tracked while the section has no tracker.
 */
fun AnalyticsTracker?.trackCall(order: OtterOrder, action: String) {
    val customerOrder = order.placement
    this?.trackEvent(
        "order_action",
        mapOf(
            "action" to action,
            "page_name" to "order_details",
            "order_id" to (customerOrder?.delivery?.name ?: ""),
            "ofo_slug" to (customerOrder?.label ?: ""),
        ),
    )
}
