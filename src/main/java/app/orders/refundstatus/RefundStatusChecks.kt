/*
 * Reports whether the order's customer announcement holds a refund application in REQUESTED
 * status. A null customer order or announcement yields false.
 */
package app.orders.refundstatus

import com.zaldavan.internal.android.network.models.orders.CustomerRefundApplicationInfo
import orders2.OrderModel2

fun isRefundRequested(order: OrderModel2): Boolean {
  return order.customerOrder()?.announcement?.refundApplicationStatus ==
      CustomerRefundApplicationInfo.RefundApplicationStatus.REFUND_APPLICATION_STATUS_REQUESTED
}
