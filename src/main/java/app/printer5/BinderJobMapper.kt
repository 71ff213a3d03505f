package app.printer5

import app.tasks2.OnSubscribeActions
import io.reactivex.rxjava3.internal.operators.observable.j_2
import net.posprinter.posprinterface.IMyBinder

/**
 * Turns a bound service binder into the print action for this one printer address.
 */
internal class BinderJobMapper internal constructor(
    private val printerAddress: String,
    private val service: XPrinterServiceHolder,
) : (IMyBinder) -> j_2<*> {
    override fun invoke(serviceBinder: IMyBinder): j_2<*> =
        j_2(OnSubscribeActions(8, serviceBinder, printerAddress, service))
}
