package app.templatepreview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.template.state.TemplatePreviewUiAction.ConfirmSelection
import app.template.state.TemplatePreviewUiAction.DismissDialog
import app.template.state.TemplatePreviewUiAction.EditEvent
import com.zaldavan.otter.mobile.feature.printer.screen.template.preview.TemplatePreviewViewModel

//region TemplatePreviewScreen
@Composable
fun TemplatePreviewScreen(
    viewModel: TemplatePreviewViewModel,
    navigateUp: () -> Unit,
    navigateToEdit: (PreviewToEditNavParams) -> Unit,
    passTemplateChangesSavedResult: (Boolean) -> Unit,
) {
    val uiState by viewModel.uiStateFlow.collectAsState()
    // The stateless overload gets viewModel::on as its only action handler.
    app.templatepreview.TemplatePreviewScreen(viewModel::on)

    if (uiState.navigateUp) {
        // Keyed on Unit, this runs once each time the flag turns true, not on every recomposition.
        LaunchedEffect(Unit) {
            viewModel.on(ConfirmSelection)
            navigateUp()
        }
    }

    uiState.passTemplateChangesSavedResult?.let { saved ->
        LaunchedEffect(Unit) {
            // The view model is notified before the caller gets the result.
            viewModel.on(DismissDialog)

            passTemplateChangesSavedResult(saved)
        }
    }

    uiState.navigateToEdit?.let { params ->
        LaunchedEffect(Unit) {
            viewModel.on(EditEvent.EditConfirmed)

            navigateToEdit(params)
        }
    }
}
//endregion
