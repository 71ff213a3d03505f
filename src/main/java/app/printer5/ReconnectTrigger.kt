/*
 * Logs the attempt and restarts the connector when a reconnect timer fires.
 */
package app.printer5

import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

internal class ReconnectTrigger(
    private val connector: BluetoothAutoConnector,
    private val address: String
) : Function<Long, Unit> {
    override fun apply(t: Long) {
        Timber.tag("XPrinterAutoConnector").i(
            "[%s] Starting reconnection: %s",
            address,
            connector.printerInfo
        )
        // connect disposes the connector's scope, which includes the timer chain making this call.
        connector.connect(address)
    }
}
