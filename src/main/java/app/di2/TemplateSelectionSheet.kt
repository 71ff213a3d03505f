/*
 * Renders the template variables screen as a modal bottom sheet over a scaffold, all driven by one
 * TemplateVariablesUiState. User input never changes local state: every callback is wrapped or
 * forwarded into an EditAction on `on`, and the caller is expected to feed a new state back. The
 * sheet's content is chosen by bottomSheetType, while its visibility is synced through
 * BottomSheetHandler. The exit dialog and the error snackbar appear only while their fields in the
 * state are set.
 */
package app.di2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.printer.template.ConfirmDialogContent
import app.printer.template.EditValueScreen
import app.printer.template.ShowError
import app.printer.template.TemplateVariableContent
import app.templatevariables.EditAction
import app.templatevariables.PreviewMarker
import app.templatevariables.TemplateVariablesUiState
import designsystem.AppScaffold
import app.sheet.BottomSheetHandler
import drag.h

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TemplateSelectionSheet(
    state: TemplateVariablesUiState,
    reorderableState: h,
    on: (EditAction) -> Unit
) {

    // With skipHalfExpanded the sheet moves only between hidden and fully expanded, and it starts
    // hidden on first composition.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // The requested sheet action and the sheet state go to BottomSheetHandler, and each marker it
    // reports is sent back as BottomSheetShowHideChanged, so the UI state can track whether the
    // sheet is shown.
    BottomSheetHandler(state.bottomSheetAction, sheetState) { marker ->
        on(EditAction.BottomSheetShowHideChanged(marker))
    }


    // Remembered once so the same host survives recomposition and is shared by the scaffold state
    // and ShowError below.
    val snackbarHostState = remember { SnackbarHostState() }

    ModalBottomSheetLayout(
        sheetContent = {
            when (state.bottomSheetType) {
                // ResetMarker shows the variable editor; each callback is an adapter class that
                // turns its argument into an EditAction on `on`.
                PreviewMarker.ResetMarker -> {
                    TemplateVariableContent(
                        editVariable = state.editVariable,
                        onAddClick = DismissSelectionAction(on),
                        onCapitalizedChanged = BooleanEventLambda(on),
                        onFallbackEdited = FallbackEditAction(on),
                        onFallbackReset = FallbackResetAction(on),
                        onMaxWordLengthSelected = IntEventLambda(on),
                        onVariableSelected = VariableSelectAction(on)
                    )
                }
                // SaveMarker shows the text editor for the customization note, filled from
                // customizationNoteInput.
                PreviewMarker.SaveMarker -> {
                    EditValueScreen(
                        title = state.customizationNoteInput.title,
                        value = state.customizationNoteInput.value,
                        onTextInputEntered = TextInputHandler(on),
                        onButtonClick = EditValueButtonAction(on),
                        onDimissAction = EditValueDismissAction(on)
                    )
                }
                else -> {}
            }
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
    ) {
        // The second argument is the loading flag, and the top bar and body receive the same state
        // and `on`.
        AppScaffold(
            Modifier.fillMaxSize(),
            state.isLoading,
            scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState),
            topBar = { TemplateVariablesTopBar(state = state, on = on) }
        ) {
            ScaffoldContent(
                state = state,
                reorderableState = reorderableState,
                on = on
            )
        }
    }

    // The dialog is composed only while the flag is true; leaving, cancelling and resetting send
    // SliderEnd, SliderStart and SliderReset.
    if (state.showExitConfirmationDialog) {
        ConfirmDialogContent(
            onLeavePage = { on(EditAction.SliderEvent.SliderEnd) },
            onCancelLeavePage = { on(EditAction.SliderEvent.SliderStart) },
            onResetPage = { on(EditAction.SliderEvent.SliderReset) }
        )
    }

    // A non-null pageError is shown through the shared snackbar host, and its callback sends
    // BackAction.
    state.pageError?.let { message ->
        ShowError(
            snackbarHostState, message
        ) { on(EditAction.BackAction) }
    }
}
