/*
 * Shows the one-click printer failure screen, turning its WifiAction events into calls on the view
 * model's flag. Once the collected state reports navigateRetry, it navigates to a retry using the
 * printer model, facility id and QR text that the view model holds.
 */
package app.printer.oneclick

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel
import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.one_click.find_wifi_failed.OneClickFindWifiFailedViewModel
import wifi.state.WifiAction

@Composable
fun OneClickFindWifiFailedScreen(
    model: OneClickFindWifiFailedViewModel = viewModel(),
    navigateRetry: (
        printerModel: CloudPrinterModel,
        facilityId: String,
        qrText: String
    ) -> Unit
) {
    val uiState by model.state.collectAsStateWithLifecycle()

    // on action
    val onWifiAction: (WifiAction) -> Unit = { action ->
        when (action) {
            is WifiAction.Empty -> {
                model.setFlagged(true)
            }

            // Any WifiAction other than Empty or Default falls through to the else branch and
            // changes nothing.
            WifiAction.Default -> {
                model.setFlagged(false)
            }

            else -> {}
        }
    }

    PrinterOneClickFailedScreen(
        state = uiState,
        on = onWifiAction
    )

    // navigation effect
    if (uiState.navigateRetry) {
        // Keyed on Unit, this effect runs once each time navigateRetry turns true and enters
        // composition, not on every recomposition. It clears the flag before handing off.
        LaunchedEffect(Unit) {
            onWifiAction(WifiAction.Default)
            navigateRetry(
                model.printerModel,
                model.facilityId,
                model.qrText
            )
        }
    }
}
