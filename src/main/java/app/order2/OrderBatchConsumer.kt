/*
 * Pushes each batch of mark-ready order ids into the repository's orders subject for its
 * subscribers, then logs the total count.
 */
package app.order2

import app.order2.OrderFeedRepository.BatchMarkReadyOrderIds
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class OrderBatchConsumer(private val repository: OrderFeedRepository) : Consumer<BatchMarkReadyOrderIds> {

  override fun accept(res: BatchMarkReadyOrderIds) {
    repository.ordersSubject.accept((res))
    Timber.tag("com.zaldavan.otter.mobile.feature.ordermanagernative.repositories.BatchCompleteRepository")
      .d("update batch complete orders, size - ${res.totalCount}")
  }
}
