package app.printer5

import net.posprinter.posprinterface.IMyBinder

/**
 * Reads the linked printer's state through the XPrinter service: no answer to DLE EOT 1 means
 * the printer is gone (DISCONNECTED); DLE EOT 2 tells whether its cover is open.
 */
internal fun IMyBinder.printerStatus(address: String): XPrinterServiceHolder.PrinterStatus {
    if (readStatus(address, 1, 1000) < 0) return XPrinterServiceHolder.PrinterStatus.DISCONNECTED
    val cause = readStatus(address, 2, 1000)
    return when {
        cause < 0 -> XPrinterServiceHolder.PrinterStatus.UNKNOWN
        cause and 0x04 != 0 -> XPrinterServiceHolder.PrinterStatus.COVER_OPEN
        else -> XPrinterServiceHolder.PrinterStatus.OKAY
    }
}
