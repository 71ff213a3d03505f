package printer

import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterModel
import com.zaldavan.android.print.SupportedPrinterModelImpl
import com.valrerio.otter_merchant.R
import common.ImmutableMapping
import melbebex.MelbeBexInstructions
import melbebex.MelbeBexSteps
import printertype.BluetoothPrinterType
import printertype.PrinterHelper
import printertype.PrinterType
import printertype.PrinterTypeAdapter
import printertype.PrinterTypeWrapper

/**
 * Registry of supported printers.
 */
object PrinterRegistry {

    /**
     * Both Bluetooth and the adapter-wrapped helper type are offered; the adapter gets empty
     * mappings.
     */
    val printerTypes: Set<PrinterType> = setOf(
            BluetoothPrinterType(),
            PrinterTypeAdapter(PrinterTypeWrapper(PrinterHelper()), ImmutableMapping.EMPTY, ImmutableMapping.EMPTY)
    )

    /**
     * Help steps exist only for Bluetooth, matching the single connection type listed last.
     */
    val xprinterModel: SupportedPrinterModelImpl = SupportedPrinterModelImpl.create(
        "Printer001",
        "XPrinter",
        "TBD",
        0,
        R.drawable.ic_xprinter_logo,
        printerTypes,
        MelbeBexInstructions(
            MelbeBexInstructions.Builder().apply {
                put(PrinterConnectionType.BLUETOOTH, MelbeBexSteps.defaultSteps())
            }
        ),
        listOf(PrinterConnectionType.BLUETOOTH)
    )

    /**
     * Only the XPrinter model is offered.
     */
    val availablePrinters: List<PrinterModel> = listOf(
        xprinterModel
    )
}
