/*
 * Reusable composable lambdas for the Bluetooth printer setup screen: two button labels read from
 * string resources, a SnackbarHost wrapper, and two previews. The previews render
 * BluetoothDiscoverAndConfigScreen with a null first argument in the CONFIGURED and ERROR states.
 * Their handlers drop every event, so nothing in a preview reacts to input.
 */
package app.printer2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

object BluetoothPrinterComposables {
    /**
     * The RowScope receiver matches the content slot of Compose buttons.
     */
    val retryButtonLambda: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.printer_bluetooth_device_configuration_retry_text))
    }
    val switchToWifiButtonLambda: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.printer_bluetooth_device_configuration_switch_to_wifi_pairing))
    }
    val snackbarHostLambda: @Composable (SnackbarHostState) -> Unit = {
        SnackbarHost(it)
    }
    val configuredPreviewLambda: @Composable () -> Unit = {
        BluetoothDiscoverAndConfigScreen(
            null,
            BluetoothDiscoverAndConfigUiState(printerState = PrinterState.CONFIGURED),
            IgnoreEventHandler
        )
    }
    val errorPreviewLambda: @Composable () -> Unit = {
        BluetoothDiscoverAndConfigScreen(
            null,
            BluetoothDiscoverAndConfigUiState(printerState = PrinterState.ERROR),
            IgnoreStateHandler
        )
    }
}
