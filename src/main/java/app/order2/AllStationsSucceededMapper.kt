/*
 * Reduces a list of per-station results to one Boolean that is true only when every result
 * succeeded, and logs which case occurred under a fixed tag.
 */
package app.order2

import result.Result
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

object AllStationsSucceededMapper : Function<List<Result<*>>, @JvmSuppressWildcards Boolean> {
    override fun apply(result: List<Result<*>>): Boolean {
        // An empty list gives true, since all holds for no elements.
        val success = result.all { it.isSuccess }
        when (success) {
            true -> Timber.tag("com.zaldavan.otter.mobile.feature.ordermanagernative.repositories.BatchCompleteRepository").d("Success on all stations")
            else -> Timber.tag("com.zaldavan.otter.mobile.feature.ordermanagernative.repositories.BatchCompleteRepository").d("Failed to mark cooking completed")
        }
        return success
    }
}
