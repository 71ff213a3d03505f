/*
 * Unwraps a store ID result and throws a RuntimeException when the value is null, which makes the
 * RxJava chain fail.
 */
package app.home.ui

import result.Result
import io.reactivex.rxjava3.functions.Function

internal object StoreIdMapper : Function<Result<String?>, String> {
  override fun apply(result: Result<String?>): String {
    return result.value ?:
    throw RuntimeException("No Vas Store Id Returned")
  }
}
