/*
 * Marks the given orders ready under three fixed feature keys and reports true only when the
 * repository returns a non-empty list.
 */
package app.order2

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/** [Function] marking orders as ready. */
class PrepOrderSingleMapper(private val repository: OrderFeedRepository) :
    Function<List<String>, Single<Boolean>> {

  override fun apply(orderIds: List<String>): Single<Boolean> {
    return repository
        .markReady(orderIds, listOf("order.prep", "vas.bundle.analysis", "vas.bundle.order"))
        .map(ListNotEmptyFilter())
  }
}
