/*
 * Shows the spacing view model's state, sends UI events to it, and when a state flag is set, sends
 * one more action and calls the caller's navigateUp or passResult.
 */
package app.printer.spacing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import app.printstate.UiEvent
import com.zaldavan.otter.mobile.feature.printer.screen.template.spacing.TemplateSpacingViewModel

@Composable
fun TemplateSpacingScreen(
  model: TemplateSpacingViewModel = viewModel(),
  navigateUp: () -> Unit,
  passResult: (jsonString: String) -> Unit,
) {
  val state by model.stateFlow.collectAsState()

  TemplateSpacingContent(
    state = state,
    onEvent = { model.onAction(it) },
  )

  if (state.navigateUp) {
    // Keyed on Unit, this runs once while the flag stays set, not on each recomposition.
    LaunchedEffect(Unit) {
      model.onAction(UiEvent.Confirm)
      navigateUp()
    }
  }

  state.passResult?.let {
    LaunchedEffect(Unit) {
      model.onAction(UiEvent.Refresh)
      passResult(it)
    }
  }
}
