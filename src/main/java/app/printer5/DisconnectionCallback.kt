package app.printer5

import timber.log.Timber

/**
 * Logs the result of disconnecting a printer when its connection is disposed.
 */
class DisconnectionCallback(
    private val address: String,
) : net.posprinter.posprinterface.TaskCallback {

    /**
     * Both outcomes only log at info level; nothing is reported back to the caller.
     */
    override fun OnSucceed() {
        Timber.tag("XPrinterService").i("[%s] Connection disposed: Disconnection succeeded", address)
    }

    override fun OnFailed() {
        Timber.tag("XPrinterService").i("[%s] Connection disposed: Disconnection failed", address)
    }
}
