package printer.details

import com.zaldavan.internal.android.network.models.print.PrintProtocol

/**
 * Holds the printer protocols that print through the MQTT cloud queue, read by the printer details
 * screen and the dialog listener. Only the members that its callers use.
 */
class HomePresenter {
    companion object {
        @JvmField
        val MQTT_PRINTER_TYPES: Set<PrintProtocol> = setOf(PrintProtocol.MQTT, PrintProtocol.MQTT_XPRINTER)
    }
}
