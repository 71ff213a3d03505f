/*
 * Turns the XPrinter SDK's result for one connection attempt into a value on an Observable: true
 * on success, false on failure. Each outcome is logged with the address.
 */
package app.printer5

import io.reactivex.rxjava3.core.ObservableEmitter
import timber.log.Timber

class ConnectionCallback(
    private val address: String,
    private val emitter: ObservableEmitter<Boolean>
) : net.posprinter.posprinterface.TaskCallback {
    override fun OnSucceed() {
        Timber.tag("XPrinterService").i("[%s] Connection succeeded", address)
        emitter.onNext(true)
    }

    override fun OnFailed() {
        Timber.tag("XPrinterService").d("[%s] Connection failed", address)
        emitter.onNext(false)
    }
}
