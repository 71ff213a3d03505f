/*
 * Turns a potential-ready-order query result into the ids for batch mark-ready: the first overtime
 * entry's default prep time becomes the exceed time, and the overtime and skipped entries supply
 * the two id lists.
 */
package app.order2

import app.content.model.GetPotentialReadyOrderQuery
import app.model3.PotentialReadyOrderType
import app.order2.OrderFeedRepository.BatchMarkReadyOrderIds
import io.reactivex.rxjava3.functions.Function

object OvertimeBatchMapper : Function<GetPotentialReadyOrderQuery.Data, BatchMarkReadyOrderIds> {

  override fun apply(
      potentialReadyOrders: GetPotentialReadyOrderQuery.Data
  ): BatchMarkReadyOrderIds {
    val entries = potentialReadyOrders.getPotentialReadyOrder().edges()
    // Falls back to 10 minutes when no overtime entry carries a prep time.
    val exceedTime: Int =
        entries?.firstOrNull { it -> it.type() == PotentialReadyOrderType.OVERTIME }
            ?.defaultPrepTimeInMins()
            ?: 10

    var batchMarkReadyOrderIds = BatchMarkReadyOrderIds(exceedTimeMinutes = exceedTime)
    // A later entry of the same type replaces earlier ids, unlike the exceed time, which comes
    // from the first overtime entry. Entries with null ids or another type change nothing, and
    // with no edges the lists keep their defaults.
    potentialReadyOrders.getPotentialReadyOrder().edges()?.forEach {
      val potentialReadyOrderType = it.type()
      val orderIds = it.orderIds()
      if (potentialReadyOrderType == PotentialReadyOrderType.OVERTIME && orderIds != null) {
        batchMarkReadyOrderIds = batchMarkReadyOrderIds.copy(exceedTimeOrders = orderIds)
      } else if (potentialReadyOrderType == PotentialReadyOrderType.SKIPPED && orderIds != null) {
        batchMarkReadyOrderIds = batchMarkReadyOrderIds.copy(skippedOrders = orderIds)
      }
    }
    return batchMarkReadyOrderIds
  }
}
