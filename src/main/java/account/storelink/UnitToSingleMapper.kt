package account.storelink

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/** Wraps a Unit value into an observable. */
object UnitToSingleMapper : Function<Unit, ObservableSource<Unit>> {
    /**
     * Emits the incoming Unit once and then completes, so flatMap yields one item per trigger.
     */
    override fun apply(t: Unit): ObservableSource<Unit> {
        return Observable.just(t)
    }
}
