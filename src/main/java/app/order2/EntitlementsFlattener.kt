/*
 * Turns a list of strings into a stream that emits each one in list order.
 */
package app.order2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/** [Function] transforming list to [Observable]. */
class EntitlementsFlattener : Function<List<String>, Observable<String>> {
  override fun apply(entitlements: List<String>): Observable<String> {
    // An empty list gives a stream that completes at once without emitting.
    return Observable.fromIterable(entitlements)
  }
}
