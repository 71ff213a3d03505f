/*
 * Publishes each successful result, cast to a list of printer states, into the repository's state
 * flow; failures and null values leave the previous list untouched.
 */
package app.connectivity

import app.printer.state.AggregatedPrinterState
import io.reactivex.rxjava3.functions.Consumer
import result.Result

class PrintersLiveDataConsumer<T> internal constructor(private val printersRepository: PrintersRepository) : Consumer<Result<T>> {
  @Throws(Throwable::class)
  override fun accept(result: Result<T>) {
    result.getOrNull()?.let { printersRepository.coroutineScope.value = it as List<AggregatedPrinterState> }
  }
}
