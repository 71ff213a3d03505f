/*
 * Composable that hands the printer name, title, state and event handler unchanged to
 * ScanResultsContent.
 */
package bluetooth.permission

import androidx.compose.runtime.Composable

@Composable
private fun BluetoothScanScreenContent(
    printerName: String,
    title: String,
    uiState: BluetoothScanUiState,
    onEvent: (BluetoothScanEvent) -> Unit
) {
    ScanResultsContent(
        printerName = printerName,
        title = title,
        uiState = uiState,
        onEvent = onEvent,
    )
}
