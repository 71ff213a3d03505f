/*
 * Turns a facility query result into a PrinterHomePresenter. Null edges and nodes are skipped,
 * each node becomes a SimCardInfoContainer, and a missing facility or printer list yields an empty
 * list.
 */
package app.printer7

import io.reactivex.rxjava3.functions.Function
import lists.toListCopy
import app.content.model.FacilityByIdQuery

internal object PrinterListMapper : Function<FacilityByIdQuery.FacilityByIdQueryData, PrinterHomePresenter> {
  override fun apply(result: FacilityByIdQuery.FacilityByIdQueryData): PrinterHomePresenter {
    val facilityById = result.resultByFacility
    return PrinterHomePresenter(facilityById?.printers?.edges?.run {
      return@run asSequence().filterNotNull().map(PrinterIdMapper).filterNotNull().map(SimCardMapper).toList().toListCopy()
    } ?: emptyList())
  }
}
