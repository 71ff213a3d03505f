/*
 * Combines the print segment flag with the store id returned by linking the store.
 */
package app.printer7

import app.outcome.Facility
import io.reactivex.rxjava3.functions.Function
import result.Result

internal class StoreIdPair(
        private val facility: Facility,
        private val hasPrintSegment: Boolean,
) : Function<Result<String>, Pair<Boolean, String>> {
    override fun apply(t: Result<String>): Pair<Boolean, String> {
        // If the result has no value, getOrDefault falls back to the facility's first store id, or
        // to an empty string when the facility has no stores.
        return Pair(hasPrintSegment,
                t.getOrDefault(facility.storeIds.firstOrNull() ?: "")
        )
    }
}
