/*
 * Ends an Rx Completable from the XPrinter SDK's print callback: success completes it and failure
 * errors it with XPrinterException. Both are logged under the label.
 */
package app.printer5

import com.zaldavan.android.print.xprinter.XPrinterException
import io.reactivex.rxjava3.core.CompletableEmitter
import timber.log.Timber

class PrintResultCallback(
    private val label: String,
    private val emitter: CompletableEmitter
) : net.posprinter.posprinterface.TaskCallback {
    override fun OnSucceed() {
        Timber.tag("XPrinterService").i("[%s] Print succeeded", label)
        emitter.onComplete()
    }

    override fun OnFailed() {
        Timber.tag("XPrinterService").d("[%s] Print failed", label)
        emitter.onError(XPrinterException())
    }
}
