package app.order2

import app.content.model.SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess
import com.apollographql.apollo3.api.Optional
import io.reactivex.rxjava3.functions.Predicate

/** [Predicate] filtering that the optional holds a value. */
object NonNullPayloadFilter : Predicate<Optional<ProductAccess>> {
  /**
   * Drops Absent values, letting only a present product access continue downstream.
   */
  override fun test(response: Optional<ProductAccess>): Boolean = response.getOrNull() != null
}
