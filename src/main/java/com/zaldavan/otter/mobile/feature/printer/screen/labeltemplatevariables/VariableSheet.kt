/*
 * Renders the template-variables screen as a modal bottom sheet over a scaffold. What it shows
 * comes from a TemplateVariablesUiState, and user actions go back through the single onEvent
 * callback as TemplateEvent values. The sheet's body is chosen by state.bottomSheetType.
 * Underneath, the scaffold holds the top bar and TemplateVariablesContent. One SnackbarHostState
 * is shared by the scaffold and the error snackbar, so pageError messages show inside that
 * scaffold.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatevariables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.printoptions.BottomSheetType
import app.printoptions.TemplateEvent
import app.printoptions.TemplateVariablesUiState
import app.designsystem.AppScaffold
import app.designsystem.AppTopBar
import app.sheet.BottomSheetHandler
import app.template.ui2.ConfirmDialog
import app.template.ui2.Error as ErrorSnackbar
import app.template.ui2.NoteEditDialog
import app.template.ui2.TemplateEditorContent
import org.burnoutcrew.reorderable.ReorderableLazyListState

/**
 * The Material modal bottom sheet APIs used below need the ExperimentalMaterialApi opt-in. The
 * caller owns state and reorderableState, so changes reach the screen as new arguments after
 * onEvent.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun showVariableSheet(
    state: TemplateVariablesUiState,
    reorderableState: ReorderableLazyListState,
    onEvent: (TemplateEvent) -> Unit
) {
    // The sheet starts hidden and skips the half-expanded stop, so it moves only between hidden
    // and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // The sheet state and state.bottomSheetAction are passed to BottomSheetHandler. Whatever value
    // it hands to the trailing lambda is forwarded as BottomSheetShowHideChanged, so the owner of
    // state can track whether the sheet is shown.
    BottomSheetHandler(state.bottomSheetAction, sheetState) {
        onEvent(TemplateEvent.BottomSheetShowHideChanged(it))
    }
    // snackbar
    val snackbarHostState = remember { SnackbarHostState() }

    // sheetContent is drawn above content and fills the whole screen. Only the top corners are
    // rounded, by 8dp, because the sheet rises from the bottom edge.
    ModalBottomSheetLayout(
        sheetContent = {
            when (state.bottomSheetType) {
                // Each callback of this editor sends exactly one TemplateEvent. Any
                // bottomSheetType other than the two listed leaves the sheet body empty.
                BottomSheetType.Hidden -> TemplateEditorContent(
                    state = state.editVariable,
                    onCancelClick = { onEvent(TemplateEvent.VariableEvent.VisibilityClick) },
                    onVisibilityChange = {
                        onEvent(
                            TemplateEvent.VariableEvent.VisibilityValueChange(
                                it
                            )
                        )
                    },
                    onTextInputClick = {
                        onEvent(
                            TemplateEvent.VariableEvent.SliderChangeEnd
                        )
                    },
                    onSliderValueChange = {
                        onEvent(
                            TemplateEvent.VariableEvent.SliderValueChange(
                                it
                            )
                        )
                    },
                    onDoneClick = { onEvent(TemplateEvent.VariableEvent.ClickSlider) },
                )

                // Title and value are read from state.storeCommentInput. Typed text therefore
                // appears only after onEvent produces state that holds the new value.
                BottomSheetType.Shown -> NoteEditDialog(
                    title = state.storeCommentInput.title,
                    value = state.storeCommentInput.value,
                    onValueChange = {
                        onEvent(
                            TemplateEvent.TextInputEvent.ValueChange(it)
                        )
                    },
                    onCancelClick = {
                        onEvent(
                            TemplateEvent.TextInputEvent.ClearTextInput
                        )
                    },
                    onDoneClick = {
                        onEvent(
                            TemplateEvent.TextInputEvent.SubmitTextInput
                        )
                    },
                )

                else -> {}
            }
        },
        sheetState = sheetState, sheetShape = RoundedCornerShape(
            topEnd = 8.dp,
            topStart = 8.dp
        ), modifier = Modifier.fillMaxSize(), content = {
            AppScaffold(
                isLoading = state.isLoading,
                modifier = Modifier.fillMaxSize(),
                scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState),
                topBar = {
                    AppTopBar(
                        title = { Text(text = state.title) },
                        onNavigationClick = { onEvent(TemplateEvent.Dismiss) })
                },
                content = {
                    TemplateVariablesContent(
                        state, reorderableState, onEvent
                    )
                }
            )
        })

    // This dialog is composed after the sheet layout and is shown while showExitConfirmationDialog
    // is true. Confirm, dismiss and dismiss-request each send a different CommentEvent.
    if (state.showExitConfirmationDialog) {
        ConfirmDialog(
            onConfirmClick = { onEvent(TemplateEvent.CommentEvent.CommentSave) },
            onDismissClick = { onEvent(TemplateEvent.CommentEvent.CommentDismiss) },
            onDismissRequest = { onEvent(TemplateEvent.CommentEvent.CommentOpen) },
        )
    }

    // error snackbar
    state.pageError?.let { error ->
        ErrorSnackbar(snackbarHostState, error, onDismissed = { onEvent(TemplateEvent.Refresh) })
    }
}
