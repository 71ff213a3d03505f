/*
 * Draws the template-selection screen as a modal bottom sheet wrapped around a scaffold, driven by
 * one TemplateSelectionUiState. Every user interaction is reported through a single onUiAction
 * callback. The sheet lists template names with item, cancel and done callbacks. The scaffold
 * shows the title, the loading state and the main content. A page error appears through the shared
 * snackbar host. Sheet visibility runs both ways: state.bottomSheetAction goes to
 * BottomSheetHandler with the sheet state, and the visibility changes it reports return as
 * BottomSheetShowHideChanged.
 */
package app.labeltemplate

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
import app.designsystem.AppScaffold
import app.designsystem.AppTopBar
import app.sheet.BottomSheetHandler
import app.template.selection.TemplateSelectionAction
import app.template.selection.TemplateSelectionAction.BackAction
import app.template.selection.TemplateSelectionAction.BottomSheetShowHideChanged
import app.template.selection.TemplateSelectionAction.ResetAction
import app.template.selection.TemplateSelectionAction.TemplateSelectionSubAction.CancelAction
import app.template.selection.TemplateSelectionAction.TemplateSelectionSubAction.ClickItem
import app.template.selection.TemplateSelectionAction.TemplateSelectionSubAction.RetryAction
import app.labeltemplate.TemplateSelectionContent
import app.template.selection.TemplateSelectionUiState
import app.template.ui.ShowError
import app.template.ui.TemplateListContent

object LabelTemplateSheet {

    private val sheetSize = 48.dp

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun renderSheet(
        state: TemplateSelectionUiState,
        onUiAction: (TemplateSelectionAction) -> Unit,
    ) {
        // Remembered once so that the scaffold and ShowError use the same host across
        // recompositions.
        val snackbarHostState = remember { SnackbarHostState() }
        // Starts hidden. skipHalfExpanded makes the sheet move straight between hidden and fully
        // expanded.
        val modalBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
        // Each visibility flag the handler reports is forwarded, so the state can keep track of
        // whether the sheet is showing.
        BottomSheetHandler(state.bottomSheetAction, modalBottomSheetState) { isVisible ->
            onUiAction(BottomSheetShowHideChanged(isVisible))
        }
        ModalBottomSheetLayout(
            sheetContent = {
                TemplateListContent(
                    templateNames = state.templateNames,
                    selectedIndex = state.selectedTemplateNameIndex,
                    onItemClick = { onUiAction(ClickItem(index = it)) },
                    onCancelClick = { onUiAction(CancelAction) },
                    onDoneClick = { onUiAction(RetryAction) },
                )
            },
            sheetState = modalBottomSheetState,
            sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            modifier = Modifier.fillMaxSize()
        ) {


            // The top bar's navigation click sends ResetAction, while snackbar dismissal sends
            // BackAction.
            AppScaffold(
                modifier = Modifier.fillMaxSize(),
                isLoading = state.isLoading,
                scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState),
                topBar = {
                    AppTopBar(
                        title = LabelTemplateComposables.titleContent,
                        onNavigationClick = {
                            onUiAction(ResetAction)
                        }
                    )
                },
            ) {
                // TemplateSelectionContent returns a function, which is then called with this
                // content lambda's receiver.
                TemplateSelectionContent(
                    state = state,
                    onUiAction = onUiAction,
                )(this)
            }
        }


        // Composed only while pageError is non-null. Once the snackbar is dismissed, BackAction
        // goes to the caller.
        state.pageError?.let {
            ShowError(
                snackbarHostState = snackbarHostState,
                error = it,
                onDismissed = { onUiAction(BackAction) },
            )
        }
    }

}
