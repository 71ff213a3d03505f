/*
 * Maps any optional value to a tick stream on the computation scheduler that fires at once and
 * then every 10 seconds.
 */
package app.order2

import app.optional.OptionalValue
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object PollingTimer : Function<OptionalValue<*>, Any> {

    override fun apply(it: OptionalValue<*>): Any {

        return Observable.interval(0, 10, TimeUnit.SECONDS, Schedulers.computation())
    }
}
