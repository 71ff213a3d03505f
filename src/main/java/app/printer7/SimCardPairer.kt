/*
 * Pairs each plan lookup result with the SIM card captured at construction, plan first, as
 * ProductDisplayedEvents expects.
 */
package app.printer7

import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal class SimCardPairer(private val simCard: Optional<SimCardInfoContainer>) :
    Function<Optional<*>, Pair<Optional<*>, Optional<SimCardInfoContainer>>> {
    override fun apply(it: Optional<*>): Pair<Optional<*>, Optional<SimCardInfoContainer>> {
        return Pair(it, simCard)
    }
}
