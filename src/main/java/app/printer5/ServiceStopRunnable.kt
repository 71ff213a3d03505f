/*
 * Rx action that stops the owner's service, and both index values do the same.
 */
package app.printer5

import io.reactivex.rxjava3.functions.Action

class ServiceStopRunnable(
    private val owner: XPrinterDriver,
    private val index: Int
) : Action {

    override fun run() {
        when (index) {
            0 -> owner.service.stop()
            else -> owner.service.stop()
        }
    }
}
