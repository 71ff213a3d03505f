/*
 * Generic list-to-stream step that emits each element of the list in order and then completes.
 */
package app.order2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/** [Function] transforming list to observable. */
class ListFlattener<T: Any> : Function<List<T>, Observable<T>> {
  override fun apply(list: List<T>): Observable<T> {
    return Observable.fromIterable(list)
  }
}
