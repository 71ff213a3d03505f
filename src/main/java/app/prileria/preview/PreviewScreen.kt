/*
 * Hosts the preview, collecting the view model's UI state into PreviewContent and sending actions
 * back to the view model. On first composition it gives the view model the sections host and
 * starts rendering the preview. When the state asks to navigate up, it reports HomeTarget and then
 * calls navigateUp.
 */
package app.prileria.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.torverix.PrintSectionsHost
import app.preview.NavigationTarget as PreviewUiAction
import com.zaldavan.otter.mobile.screen.printertemplatesections.preview.PreviewViewModel
import kotlinx.coroutines.launch

@Composable
fun PreviewScreen(
  model: PreviewViewModel = hiltViewModel(),
  groupsInteraction: PrintSectionsHost,
  navigateUp: () -> Unit
) {

  val state by model.uiState.collectAsState()

  PreviewContent(state = state, on = model::onAction)

  // The interaction is handed to the view model only once.
  if (model.groupsInteraction == null) {
    LaunchedEffect(Unit) {
      model.groupsInteraction = groupsInteraction
      // Launched in viewModelScope rather than the effect's scope, so loading goes on after this
      // composable leaves composition.
      model.viewModelScope.launch { model.getPrintLayoutAndRenderPreview() }
    }
  }

  if (state.navigateUp) {
    LaunchedEffect(Unit) {
      model.onAction(PreviewUiAction.HomeTarget)
      navigateUp()
    }
  }
}
