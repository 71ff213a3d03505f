/*
 * Exposes the XPrinter as a PrinterController by forwarding attach, observeState and stop to a
 * single BluetoothPrinterSource. That source is built once per facade with the XPrinter label, its
 * logo drawable and the registry's available printers.
 */
package app.printer5

import android.content.Context
import app.printer.BluetoothPrinterSource
import app.printer.PrinterFilter
import com.zaldavan.android.print.PrinterController
import com.valrerio.otter_merchant.R
import print.event.EventSource
import printer.PrinterRegistry

class XPrinterFacade(context: Context?, bus: EventSource) : PrinterController {
    /**
     * Holds all state and behaviour; the facade adds nothing beyond delegation.
     */
    private val printerSession: BluetoothPrinterSource =
        BluetoothPrinterSource(
            context,
            bus,
            "XPrinter",
            R.drawable.ic_xprinter_logo,
            PrinterRegistry.availablePrinters
        )

    override fun attach(filter: PrinterFilter) {
        printerSession.attach(filter)
    }

    override fun observeState() = printerSession.observeState()

    override fun stop() {
        printerSession.stop()
    }
}
