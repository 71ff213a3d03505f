/*
 * Casts the input to String and wraps it in a one-item Observable.
 */
package account.storelink

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class StringJustMapper: Function<Any, Any> {
    override fun apply(t: Any): Any{
        return Observable.just(t as String)
    }
}
