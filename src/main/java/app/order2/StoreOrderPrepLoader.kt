/*
 * Queries the network store for a store's order-prep product access, picks the matching entry with
 * PrepOrderFinder, and records its end time through ExpirationTimeSetter before emitting the
 * Optional.
 */
package app.order2

import app.content.model.SubscriptionsQuery
import app.content.model.SubscriptionsQuery.Data.LutrahubProductAccess.ProductAccess
import app.model3.QueryLutrahubProductAccessInput
import com.apollographql.apollo3.api.Optional
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

/** [Function] loading the order-prep product access of a store. */
class StoreOrderPrepLoader(private val repository: OrderFeedRepository) :
    Function<String, Single<Optional<ProductAccess>>> {

  override fun apply(storeId: String): Single<Optional<ProductAccess>> {
    // The query runs on the io scheduler, and doOnSuccess updates the repository's expiration time
    // before subscribers receive the Optional; an absent entry leaves that time unchanged.
    return repository
        .networkStore
        .query(
            SubscriptionsQuery(
                Optional.Present(
                    QueryLutrahubProductAccessInput(
                        facilityId = Optional.Present(storeId),
                        product = Optional.Present("orderprep"),
                        feature = Optional.Present("order.prep")))))
        .subscribeOn(Schedulers.io())
        .map(PrepOrderFinder())
        .doOnSuccess(ExpirationTimeSetter(repository))
  }
}
