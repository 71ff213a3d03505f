/*
 * Declares the XPrinter model, connected over Bluetooth and printing images and ESC/POS, and
 * exposes it as the only available printer.
 */
package printer

import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterModel
import com.zaldavan.android.print.SupportedPrinterModelImpl
import com.valrerio.otter_merchant.R
import melbebex.MelbeBexInstructions
import melbebex.MelbeBexSteps
import format.PrintFormat
/**
 * Registry of supported printers.
 */
object PrinterRegistry {

    /**
     * The formats the XPrinter spooler prints: images and ESC/POS.
     */
    val printerTypes: Set<PrintFormat> = setOf(
            PrintFormat.IMAGE,
            PrintFormat.ESCPOS
    )

    val xprinterModel: SupportedPrinterModelImpl = SupportedPrinterModelImpl.create(
        "Printer001",
        "XPrinter",
        "TBD",
        0,
        R.drawable.ic_xprinter_logo,
        printerTypes,
        MelbeBexInstructions(
            MelbeBexInstructions.Builder().apply {
                // The Bluetooth setup steps are the default ones, matching the single connection
                // type listed below.
                putAllInstructions(PrinterConnectionType.BLUETOOTH, MelbeBexSteps.createDefaultSteps())
            }
        ),
        listOf(PrinterConnectionType.BLUETOOTH)
    )

    /**
     * This list is declared after xprinterModel because object properties initialize in
     * declaration order, and reading the model earlier would put null here.
     */
    val availablePrinters: List<PrinterModel> = listOf(
        xprinterModel
    )
}
