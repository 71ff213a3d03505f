/*
 * Starts a fire-and-forget background order poll, chained through ForceRetryMapper, whenever true
 * arrives.
 */
package app.order2

import android.annotation.SuppressLint
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

/** [Consumer] polling the orders again when it receives true. */
class RefreshOnSuccessConsumer(private val repository: OrderFeedRepository) :
    Consumer<Boolean> {

  @SuppressLint("CheckResult")
  override fun accept(bool: Boolean) {
    if (bool) {
      // Runs on the io scheduler; the empty error handler swallows failures instead of raising
      // them.
      repository
          .pollOrders()
          .flatMap(ForceRetryMapper(repository))
          .subscribeOn(Schedulers.io())
          .subscribe({ }, { })
    }
  }
}
