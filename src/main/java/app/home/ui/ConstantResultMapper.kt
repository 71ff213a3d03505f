/*
 * Rx Function that ignores its Unit input and always returns the facility it was built with.
 */
package app.home.ui

import io.reactivex.rxjava3.functions.Function
import app.outcome.Facility

class ConstantResultMapper<T, R>(val result: Facility?) : Function<Unit, Facility?> {
    override fun apply(t: Unit): Facility? = result
}
