package app.order2

import app.functions.DispatchingFunction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import orders2.AbstractOrderModel

/** [Function] resolving the station orders of an order into a single success flag. */
class AdCouponValidator(private val repository: OrderFeedRepository) :
    Function<AbstractOrderModel, Single<Boolean>> {
  /**
   * Resolves to true without any fetch when the delivery name, the fulfillment name or the item
   * list is missing.
   */
  override fun apply(config: AbstractOrderModel): Single<Boolean> {
    val deliveryType = config.customerOrder?.delivery?.name
    val fulfillment = config.customerOrder?.fulfillment?.name
    // Nothing to check unless both names are known.
    if (deliveryType == null || fulfillment == null) return Single.just(true)

    val items = config.customerOrder?.items ?: return Single.just(true)

    // flatMapSingle runs the per-item fetches concurrently, so results may arrive out of item
    // order.
    return Observable.fromIterable(items.map { it.identifier.id })
        .flatMapSingle(StationOrderFetcher(repository, deliveryType))
        .map(DispatchingFunction(9))
        .onErrorReturn(DispatchingFunction(10))
        .toList()
        .map(AllStationsSucceededMapper)
  }
}
