/*
 * Compose screen that collects the view model's UI state with lifecycle awareness, renders it
 * through ConnectivityCheckContent, and maps UI actions to view model calls. Start and Restart
 * both turn loading on, Stop turns it off, and CheckAll runs checkAll. When the state sets
 * shouldExit, the screen stops loading and navigates up.
 */
package app.connectivity2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zaldavan.otter.mobile.screen.reportconnectivity.CheckConnectivityViewModel
import com.zaldavan.otter.mobile.screen.reportconnectivity.state.CheckConnectivityScreenUiAction

@Composable
fun CheckConnectivityScreen(
    model: CheckConnectivityViewModel = viewModel(),
    navigateUp: () -> Unit
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val action: (CheckConnectivityScreenUiAction) -> Unit = { actionReceiver ->
        when (actionReceiver) {
            is CheckConnectivityScreenUiAction.Start -> model.setLoading(true)
            is CheckConnectivityScreenUiAction.Stop -> model.setLoading(false)
            is CheckConnectivityScreenUiAction.CheckAll -> model.checkAll()
            is CheckConnectivityScreenUiAction.Restart -> model.setLoading(true)
        }
    }

    ConnectivityCheckContent(uiState, action)

    if (uiState.shouldExit) {
        // Keyed on Unit, so the effect runs once while shouldExit stays true instead of on every
        // recomposition.
        LaunchedEffect(Unit) {
            action.invoke(CheckConnectivityScreenUiAction.Stop)
            navigateUp()
        }
    }
}
