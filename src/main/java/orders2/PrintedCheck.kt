/*
 * Reports whether a print request's status is PRINTING_PRINTED; any printed request stops resolve
 * from raising a reprint alert.
 */
package orders2

import com.zaldavan.internal.android.network.models.orders.OrderPrintingState

internal object PrintedCheck : (OrderPrintingState) -> Boolean {
  override fun invoke(printRequest: OrderPrintingState): Boolean {
    val printingStatus = printRequest.printingStatus
    return OrderPrintingState.PrintingStatus.PRINTING_PRINTED == printingStatus
  }
}
