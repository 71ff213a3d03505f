package terminal

import android.content.pm.PackageManager
import com.zaldavan.android.print.PrinterConnectionType
import printing.PrinterSource

/**
 * The terminal the app runs on, as CloudPrintDependencies.getTerminalConfig() hands it to the
 * printer screens. It reaches a printer over USB only in USB host mode and over Bluetooth only with
 * Bluetooth (the features EpsonPrinterLocator checks before a scan); a network connection needs
 * nothing of its own.
 */
class TerminalConfig(private val packageManager: PackageManager) : PrinterSource {
    override fun supports(connectionType: PrinterConnectionType): Boolean = when (connectionType) {
        PrinterConnectionType.USB -> packageManager.hasSystemFeature(PackageManager.FEATURE_USB_HOST)
        PrinterConnectionType.BLUETOOTH -> packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
        else -> true
    }
}
