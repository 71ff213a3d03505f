/*
 * Shows the preview content from the view model's collected state and turns one-shot state values
 * into navigation. Each such value starts an effect that first sends the matching action to the
 * view model and then calls the caller's lambda.
 */
package app.templatepreview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.template.state.PreviewEvent.ConfirmSelection
import app.template.state.PreviewEvent.DismissDialog
import app.template.state.PreviewEvent.EditEvent
import com.zaldavan.otter.mobile.feature.printer.screen.template.preview.TemplatePreviewViewModel

//region TemplatePreviewScreen
@Composable
fun TemplatePreviewScreen(
    viewModel: TemplatePreviewViewModel,
    navigateUp: () -> Unit,
    navigateToEdit: (PreviewToEditNavParams) -> Unit,
    passTemplateChangesSavedResult: (Boolean) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    // The content redraws on every new state, and its actions go straight to onAction.
    app.templatepreview.TemplatePreviewScreen.content(uiState, viewModel::onAction)

    if (uiState.navigateUp) {
        // A LaunchedEffect keyed on Unit runs once while this branch stays in composition, so
        // recomposition does not repeat the action or the navigation.
        LaunchedEffect(Unit) {
            viewModel.onAction(ConfirmSelection)
            navigateUp()
        }
    }

    // A non-null saved result sends DismissDialog and is passed on to the caller once.
    uiState.passTemplateChangesSavedResult?.let { saved ->
        LaunchedEffect(Unit) {
            viewModel.onAction(DismissDialog)

            passTemplateChangesSavedResult(saved)
        }
    }

    // The params stored in state are passed to navigateToEdit after EditConfirmed is sent.
    uiState.navigateToEdit?.let { params ->
        LaunchedEffect(Unit) {
            viewModel.onAction(EditEvent.EditConfirmed)

            navigateToEdit(params)
        }
    }
}
//endregion
