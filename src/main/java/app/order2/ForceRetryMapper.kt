package app.order2

import app.batchcomplete.BatchCompleteConfig
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/** [Function] fetching again with an enabled copy of the config unless it is already enabled. */
class ForceRetryMapper(private val repository: OrderFeedRepository) : Function<BatchCompleteConfig, Single<Boolean>> {
  override fun apply(config: BatchCompleteConfig): Single<Boolean> {
    return if (!config.enabled) {
      // Keeps the prep time and skipped-orders settings and only sets enabled to true; an enabled
      // config fetches nothing.
      val newConfig = BatchCompleteConfig(config.defaultPrepTimeInMins, config.includeSkippedOrders, true)
      repository.fetchOrdersFor(newConfig)
    } else {
      Single.just(true)
    }
  }
}
