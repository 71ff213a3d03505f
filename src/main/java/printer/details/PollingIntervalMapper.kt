package printer.details

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Maps a polling interval in milliseconds to a stream that emits once per interval, starting after
 * the first interval has passed.
 */
val PollingIntervalMapper =
  Function { pollingInterval: Long -> Observable.interval(pollingInterval, pollingInterval, TimeUnit.MILLISECONDS, Schedulers.computation()) }
