package analytics

import app.orders3.AnalyticsTracker
import orders2.AbstractOrderModel

/**
 * Tracks an action taken on an order ("confirm", "print", "reprint", "mark_as_ready" ...) from the
 * given page, with the order's id, platform and current status.
 */
fun orderActionAnalytics(tracker: AnalyticsTracker, source: String, action: String, order: AbstractOrderModel) {
    val customerOrder = order.customerOrder()
    tracker.trackEvent(
        "order_action",
        mapOf(
            "action" to action,
            "page_name" to source,
            "order_id" to (customerOrder?.delivery?.name ?: ""),
            "ofo_slug" to (customerOrder?.label ?: ""),
            "order_status" to order.status.name,
        ),
    )
}
