/*
 * Flattens a facility query result into one SimCardInfoContainer per printer, carrying the queue
 * ID, printer name and SIM card.
 */
package app.printer7

import app.content.model.FacilityByIdQuery.FacilityByIdQueryData
import com.google.common.collect.ImmutableList
import io.reactivex.rxjava3.functions.Function

internal object SimCardResultMapper :
    Function<FacilityByIdQueryData, SimCardInfoForOneFacility> {

    override fun apply(facilityResult: FacilityByIdQueryData): SimCardInfoForOneFacility {
        // Null edges and nodes are skipped and order is kept. A missing facility, printer list or
        // edge list yields an empty list.
        val simCards =
            facilityResult
                .facilityById
                ?.printers
                ?.edges?.asSequence()
                ?.filterNotNull()
                ?.map { it.node }
                ?.filterNotNull()
                ?.map {
                    SimCardInfoContainer(it.queueId, it.printerName, it.simCard)
                }
                ?.toList()
                ?.let { ImmutableList.copyOf(it) }

        return SimCardInfoForOneFacility(simCards ?: emptyList())
    }
}
