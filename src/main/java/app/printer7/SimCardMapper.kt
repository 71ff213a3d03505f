/*
 * Builds a SimCardInfoContainer from a printer node's queue ID, printer name and SIM card, in that
 * order, for PrinterListMapper.
 */
package app.printer7

import app.content.model.FacilityByIdQuery

internal object SimCardMapper : (FacilityByIdQuery.FacilityByIdQueryData.FacilityById.Printers.PrinterEdge.PrinterNode) -> SimCardInfoContainer {
    override fun invoke(node: FacilityByIdQuery.FacilityByIdQueryData.FacilityById.Printers.PrinterEdge.PrinterNode): SimCardInfoContainer = SimCardInfoContainer(node.queueId, node.printerName, node.simCard)
}
