/*
 * Reports whether the customer's refund application on an order is in the requested state.
 */
package app.orders.refundstatus

import com.zaldavan.internal.android.network.models.orders.CustomerRefundApplicationInfo
import orders2.AbstractOrderModel

fun isRefundRequested(order: AbstractOrderModel): Boolean {
  // If customerOrder() or announcement is null, the chain yields null and the check returns false.
  return order.customerOrder()?.announcement?.refundApplicationStatus ==
      CustomerRefundApplicationInfo.RefundApplicationStatus.REFUND_APPLICATION_STATUS_REQUESTED
}
