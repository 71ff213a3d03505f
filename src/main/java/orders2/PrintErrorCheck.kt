/*
 * Reports whether a print request's status is PRINTING_PRINT_ERROR; resolve uses it to decide when
 * an order needs reprinting.
 */
package orders2

import com.zaldavan.internal.android.network.models.orders.OrderPrintingState

internal object PrintErrorCheck : (OrderPrintingState) -> Boolean {
  override fun invoke(printRequest: OrderPrintingState): Boolean {
    val printingStatus = printRequest.printingStatus
    return OrderPrintingState.PrintingStatus.PRINTING_PRINT_ERROR == printingStatus
  }
}
