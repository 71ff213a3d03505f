package app.printer5

import io.reactivex.rxjava3.core.Observable
import net.posprinter.posprinterface.IMyBinder

/**
 * Turns a bound service binder into the link (connect) action for this one printer address.
 */
internal class BinderJobMapper internal constructor(
    private val printerAddress: String,
    private val service: XPrinterServiceHolder,
) : (IMyBinder) -> Observable<Boolean> {
    override fun invoke(serviceBinder: IMyBinder): Observable<Boolean> =
        Observable.create { emitter ->
            serviceBinder.connectBtPort(printerAddress, ConnectionCallback(printerAddress, emitter))
            emitter.setCancellable(DisposeAction(0, serviceBinder, printerAddress))
        }
}
