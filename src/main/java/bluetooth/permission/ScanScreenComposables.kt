/*
 * Holds the composable lambdas that style the scan screen's snackbar and its host. It also holds
 * two previews that render BluetoothScanScreen, one with two sample printers and one with none.
 */
package bluetooth.permission

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import theme.ThemeColors

object ScanScreenComposables {
    /**
     * Passes the snackbar data through unchanged and takes its background from ThemeColors.
     */
    val snackbar: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            snackbarData = data,
            backgroundColor = ThemeColors.snackbarBackground,
            contentColor = z1.u_2.f,
        )
    }

    /**
     * Every snackbar this host shows is drawn by the snackbar lambda above, so style changes there
     * apply here too.
     */
    val snackbarHost: @Composable (SnackbarHostState) -> Unit = {
        SnackbarHost(hostState = it, snackbar = snackbar)
    }

    // Preview content for the scan screen; not referenced elsewhere.
    private val previewScanWithPrinters: @Composable () -> Unit = {
        BluetoothScanScreen(
            BluetoothScanUiState(printers = listOf("P001aaa", "P001bbb")),
            NoOpActionHandler,
        )
    }

    /**
     * Shows the screen's empty-list state.
     */
    private val previewScanNoPrinters: @Composable () -> Unit = {
        BluetoothScanScreen(
            BluetoothScanUiState(printers = emptyList()),
            NoOpEventHandler,
        )
    }
}
