/*
 * Adapts a service connection state plus Bluetooth signal data to the PrinterStatus interface.
 * Online, paper and cover states are derived from the state's ordinal, while power, error, AC
 * adapter and battery answers are fixed and do not depend on the state. Equality and hashing cover
 * all five constructor values, including the creation time.
 */
package app.printer5

import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.PrinterStatus
import java.time.ZonedDateTime

internal class XPrinterStatus(
    private val printerInfo: PrinterInfo,
    private val status: XPrinterServiceHolder.PrinterStatus,
    private val bluetoothSignalStrength: PrinterStatus.SignalStrength,
    private val bluetoothSignalStrengthLastUpdated: ZonedDateTime,
    private val createdAtMs: Long
) : PrinterStatus {
    override fun printerInfo(): PrinterInfo = printerInfo

    // mapped by the ordinal of the connection state
    override fun printerOnline(): PrinterStatus.OnlineState {
        // Ordinal 1 is offline and 2 or 3 online; for 2 the paper is also OK and the cover closed,
        // for 3 the cover is open and paper unknown; any other ordinal is unknown everywhere.
        return when (status.ordinal) {
            1 -> PrinterStatus.OnlineState.OFFLINE
            2, 3 -> PrinterStatus.OnlineState.ONLINE
            else -> PrinterStatus.OnlineState.UNKNOWN
        }
    }

    override fun hasPower(): Boolean = true

    /**
     * Compares with the OKAY constant directly instead of by ordinal.
     */
    override fun isPrinterReady(): Boolean = status == XPrinterServiceHolder.PrinterStatus.OKAY

    /**
     * Never reports a failure, whatever the state.
     */
    override fun printerError(): PrinterStatus.PrinterFailure? = null

    override fun printerPaperStatus(): PrinterStatus.PaperState =
        when (status.ordinal) {
            2 -> PrinterStatus.PaperState.PAPER_OK
            else -> PrinterStatus.PaperState.UNKNOWN
        }

    override fun printerCoverOpen(): PrinterStatus.CoverState =
        when (status.ordinal) {
            2 -> PrinterStatus.CoverState.CLOSED
            3 -> PrinterStatus.CoverState.OPEN
            else -> PrinterStatus.CoverState.UNKNOWN
        }

    override fun createdAtMs(): Long = createdAtMs

    override fun acAdapterStatus(): PrinterStatus.AcAdapterStatus =
        PrinterStatus.AcAdapterStatus.UNKNOWN

    override fun bluetoothSignalStrength(): PrinterStatus.SignalStrength =
        bluetoothSignalStrength

    /**
     * Returns -1.0 for every state.
     */
    override fun batteryLevel(): Double = -1.0

    override fun toString() =
        "XPrinterStatus(printerInfo=$printerInfo, status=$status, " +
                "bluetoothSignalStrength=$bluetoothSignalStrength, " +
                "bluetoothSignalStrengthLastUpdated=$bluetoothSignalStrengthLastUpdated, " +
                "createdAtMs=$createdAtMs)"

    override fun bluetoothSignalStrengthLastUpdated(): ZonedDateTime =
        bluetoothSignalStrengthLastUpdated

    /**
     * Two statuses created at different times are unequal even with identical printer and signal
     * values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is XPrinterStatus) return false

        if (printerInfo != other.printerInfo) return false
        if (status != other.status) return false
        if (bluetoothSignalStrength != other.bluetoothSignalStrength) return false
        if (bluetoothSignalStrengthLastUpdated != other.bluetoothSignalStrengthLastUpdated) return false
        if (createdAtMs != other.createdAtMs) return false

        return true
    }

    /**
     * Combines the same five fields as equals with the usual 31 multiplier, so equal objects hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = printerInfo.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + bluetoothSignalStrength.hashCode()
        result = 31 * result + bluetoothSignalStrengthLastUpdated.hashCode()
        result = 31 * result + createdAtMs.hashCode()
        return result
    }
}
