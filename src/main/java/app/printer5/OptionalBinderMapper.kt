/*
 * Turns an Optional service binder into an Observable: a present binder becomes the Bluetooth
 * connect Observable for printerAddress built by BinderJobMapper, and an empty Optional becomes a
 * single false.
 */
package app.printer5

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import net.posprinter.posprinterface.IMyBinder
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal class OptionalBinderMapper<T, R> internal constructor(
    private val printerAddress: String,
    private val service: XPrinterServiceHolder,
) : Function<Optional<*>, ObservableSource<*>> {
    /**
     * With no binder, no connect attempt is made and callers see false rather than an error.
     */
    override fun apply(optional: Optional<*>): ObservableSource<*> =
        optional
            .map(MappedFunction(0) { BinderJobMapper(printerAddress, service)(it as IMyBinder) })
            .orElse(Observable.just(java.lang.Boolean.FALSE)) as ObservableSource<*>
}
