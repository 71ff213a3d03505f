/*
 * Extracts a printer edge's node, which may be null; PrinterListMapper drops those nulls.
 */
package app.printer7

import app.content.model.FacilityByIdQuery

internal object PrinterIdMapper : (FacilityByIdQuery.FacilityByIdQueryData.FacilityById.Printers.PrinterEdge) -> FacilityByIdQuery.FacilityByIdQueryData.FacilityById.Printers.PrinterEdge.PrinterNode? {
    override fun invoke(edge: FacilityByIdQuery.FacilityByIdQueryData.FacilityById.Printers.PrinterEdge): FacilityByIdQuery.FacilityByIdQueryData.FacilityById.Printers.PrinterEdge.PrinterNode? {
        return edge.node
    }
}
