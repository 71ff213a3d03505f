/*
 * Picks the first product access whose feature is "order.prep" out of a subscriptions response and
 * wraps it in an Apollo Optional.
 */
package app.order2

import app.content.model.SubscriptionsQuery
import app.content.model.SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess
import com.apollographql.apollo3.api.Optional
import io.reactivex.rxjava3.functions.Function

/** [Function] extracting the order-prep [ProductAccess] from [SubscriptionsQuery.Data]. */
class PrepOrderFinder : Function<SubscriptionsQuery.Data, Optional<ProductAccess>> {
  override fun apply(response: SubscriptionsQuery.Data): Optional<ProductAccess> {
    val productAccess =
        response
            .lutrahubProductAccess
            .productAccess
            .firstOrNull { it.feature == "order.prep" }
    // Wrapping the result in Optional lets a missing entry travel down an Rx stream, because
    // RxJava streams cannot carry null.
    return if (productAccess == null) Optional.Absent else Optional.Present(productAccess)
  }
}
