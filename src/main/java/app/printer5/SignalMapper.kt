/*
 * Turns raw signal events into BluetoothSignal values that can be deduplicated and combined with
 * the polled status.
 */
package app.printer5

import com.zaldavan.android.print.BluetoothSignalMonitor
import com.zaldavan.android.print.PrinterStatus
import io.reactivex.rxjava3.functions.Function

/**
 * Convert the signal event into the decorated [PrinterStatusMonitor.BluetoothSignal].
 */
internal object SignalMapper :
    Function<BluetoothSignalMonitor.BluetoothSignalStrengthEvent, PrinterStatusMonitor.BluetoothSignal> {
    override fun apply(event: BluetoothSignalMonitor.BluetoothSignalStrengthEvent): PrinterStatusMonitor.BluetoothSignal {
        // fromDbm turns the dBm reading into a SignalStrength, and the event's own update time is
        // kept instead of the current time.
        return PrinterStatusMonitor.BluetoothSignal(
            PrinterStatus.SignalStrength.fromDbm(event.bluetoothSignalStrength),
            event.timeUpdated
        )
    }
}
