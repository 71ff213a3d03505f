/*
 * Feeds the view model's UI state to a stateless screen and turns state flags into one-shot
 * navigation callbacks, sending the model an event before each.
 */
package subscription2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zaldavan.feature.subscriptionmanagement.ui.SubscriptionManagementViewModel
import subscription.model.SubscriptionAction
import subscription.ui.SubscriptionUiEvent

@Composable
fun SubscriptionManagementScreen(
    model: SubscriptionManagementViewModel = viewModel(),
    navigateUp: () -> Unit,
    navigateWithAction: (SubscriptionAction) -> Unit,
) {
    // Collection pauses below the started lifecycle state, so flags are acted on only while
    // visible.
    val uiState by model.uiStateFlow.collectAsStateWithLifecycle()
    SubscriptionManagementScreen(state = uiState, on = model::on)

    // Keyed on Unit, so BackEvent is sent once on first composition, not on recomposition.
    LaunchedEffect(Unit) {
        model.on(SubscriptionUiEvent.BackEvent)
    }
    // event listeners
    if (uiState.navigateUp) {
        // Runs once per rise of the flag; if it resets and turns true again, the branch re-enters
        // and runs anew.
        LaunchedEffect(key1 = Unit) {
            model.on(SubscriptionUiEvent.ReloadEvent)
            navigateUp()
        }
    }
    uiState.navigateWithAction?.let { action ->
        LaunchedEffect(key1 = Unit) {
            // The model gets its event before navigating with the captured action.
            model.on(SubscriptionUiEvent.NavigateUpEvent)
            navigateWithAction(action)
        }
    }
}
