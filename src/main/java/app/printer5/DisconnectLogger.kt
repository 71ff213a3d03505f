/*
 * Logs a detected disconnection with the address and printer info. As a doOnSubscribe, it runs
 * each time a reconnect timer starts.
 */
package app.printer5

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal class DisconnectLogger(
    private val connector: BluetoothAutoConnector,
    private val address: String
) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        Timber.tag("XPrinterAutoConnector").i(
            "[%s] Disconnection detected: %s",
            address,
            connector.printerInfo
        )
    }
}
