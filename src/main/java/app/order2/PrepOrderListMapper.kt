/*
 * Passes a list of ids to repository.markReady together with a fixed set of three feature keys and
 * returns its Single of strings.
 */
package app.order2

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class PrepOrderListMapper(private val repository: OrderFeedRepository) : Function<List<String>, Single<List<String>>> {

  override fun apply(
      organizationId: List<String>
  ): Single<List<String>> {
    return repository.markReady(organizationId, listOf("order.prep", "vas.bundle.analysis", "vas.bundle.order"))
  }
}
