/*
 * Chooses the SIM card record that belongs to the given print queue from a facility's cards.
 */
package app.printer7

import com.zaldavan.internal.android.network.models.print.PrintQueueMapping
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal class FindOrCreateSimCard(private val printerQueue: PrintQueueMapping) :
    Function<SimCardInfoForOneFacility, Optional<SimCardInfoContainer>> {
    override fun apply(it: SimCardInfoForOneFacility): Optional<SimCardInfoContainer> {
        val printerQueueId = printerQueue.queueId
        val printerName = printerQueue.printerName
        // A match on queue id wins over a match on printer name. If neither matches, a new
        // container is built, so the Optional is never empty. For example, for queue q1 with cards
        // for q2 and for a printer of the same name, the name match is returned.
        val simCard = it.simCards.firstOrNull { card ->
            card.printerQueueId == printerQueueId
        } ?: it.simCards.firstOrNull { card ->
            card.printerName == printerName
        } ?: SimCardInfoContainer(printerQueueId, printerName, null)

        return Optional.ofNullable(simCard)
    }
}
