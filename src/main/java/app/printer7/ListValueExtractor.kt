/*
 * Unwraps a result's list, passing an empty list as the default value.
 */
package app.printer7

import result.Result
import io.reactivex.rxjava3.functions.Function

object ListValueExtractor : Function<Result<List<*>?>, List<*>> {
    override fun apply(result: Result<List<*>?>) = result.getOrDefault(emptyList<Any>()) as List<*>
}
