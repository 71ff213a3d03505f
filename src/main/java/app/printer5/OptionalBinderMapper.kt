package app.printer5

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.w_2
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal class OptionalBinderMapper<T, R> internal constructor(
    private val printerAddress: String,
    private val service: XPrinterServiceHolder,
) : Function<Optional<*>, w_2<*>> {
    /**
     * With no bound service the Optional is empty, so the binder mapping is skipped and FALSE is
     * emitted instead.
     */
    override fun apply(optional: Optional<*>): w_2<*> =
        optional
            .map(MappedFunction(0, BinderJobMapper(printerAddress, service)))
            .orElse(Observable.just(java.lang.Boolean.FALSE)) as w_2<*>
}
