/*
 * Holds the scan screen state: found printer names, dialog and navigation flags, the chosen
 * printer name and any error.
 */
package bluetooth.permission

data class BluetoothScanUiState(
	val printers: List<String> = emptyList(),
	val isGartaRelPrinterPairingEnabled: Boolean = false,
	val displayTurnOnBluetoothDialog: Boolean = false,
	val displayGartaRelPairingDialog: Boolean = false,
	val navigateUp: Boolean = false,
	val navigateHotspotMode: Boolean = false,
	val navigateNext: Boolean = false,
	val printerName: String = "",
	val throwable: Throwable? = null,
)
