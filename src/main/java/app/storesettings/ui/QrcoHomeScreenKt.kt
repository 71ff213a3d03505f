/*
 * Shows the store settings screen bound to the view model, which defaults to the Hilt one, and
 * turns the model's navigation flags into one-shot navigation calls.
 */
package app.storesettings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.zaldavan.otter.mobile.feature.qrco.home.ui.QrcoHomeViewModel
import state.UiAction as QrcoHomeUiAction

@Composable
fun QrcoHomeScreen(
    model: QrcoHomeViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToStoreSettings: () -> Unit
) {
    val uiState by model.uiState.collectAsState()
    val onActionClicked: (QrcoHomeUiAction) -> Unit = model::on

    StoreSettingsScreen(
        onActionClicked
    )
    if (uiState.navigateUp) {
        // Runs once while the flag stays set, since the Unit key never changes; the action goes to
        // the model before the navigation callback fires.
        LaunchedEffect(Unit) {
            onActionClicked(QrcoHomeUiAction.Retry)
            navigateUp()
        }
    }

    if (uiState.navigateToStoreSettings) {
        LaunchedEffect(Unit) {
            onActionClicked(QrcoHomeUiAction.Confirm)
            navigateToStoreSettings()
        }
    }
}
