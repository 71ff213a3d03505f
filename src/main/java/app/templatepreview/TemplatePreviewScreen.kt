/*
 * Draws the template preview from a state object and reports user actions back through one event
 * callback. A scaffold holds a top bar, a scrolling grey area with the decoded image, and mode
 * buttons below it. Dialogs and errors are drawn after the scaffold whenever their state flags are
 * set. Nothing changes on screen until the caller passes in new state.
 */
package app.templatepreview

import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.sheet.CssScaffold
import app.printing2.ConfirmDialog
import app.printing2.DualActionDialog
import app.printing2.Error
import app.printing2.ModeButtons
import app.printing2.PrintPreviewTopbar as showTopBar
import app.template.state.PreviewEvent
import app.template.state.TemplatePreviewUiState
import app.template.state.TemplateSaveMode
import coil.compose.AsyncImage

object TemplatePreviewScreen {
    @JvmStatic
    @Composable
    fun content(
        state: TemplatePreviewUiState,
        on:  (PreviewEvent) -> Unit,
    ) {
        // It is remembered so it survives recomposition, and it is shared by the scaffold state
        // and the error display below.
        val snackbarHostState = remember { SnackbarHostState() }

        // The print button shows only in CUSTOMIZE_AND_SAVE mode. Navigating up sends BackPressed
        // and the print button sends PrintStarted, using action objects that are rebuilt only when
        // the callback changes.
        CssScaffold(
            modifier = Modifier.fillMaxSize(),
            isLoading = state.isLoading,
            scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState),
            topBar = {
                showTopBar(
                    title = state.title,
                    displayPrintButton = state.bottomButtonsMode == TemplateSaveMode.CUSTOMIZE_AND_SAVE,
                    onNavigateUpClick = remember(on) { InvokeCustomizeAction(on) },
                    onPrintPreviewClick = remember(on) { InvokeSaveAction(on) }
                )
            },
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) gives this box all the height the mode buttons leave free, and the
                // box scrolls when the image is taller than that.
                Box(
                    modifier = Modifier
                        .background(Color(0xFFE5E5E5), RectangleShape)
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    // A blank string skips decoding and leaves the grey box empty.
                    if (state.base64PreviewImage.isNotBlank()) {
                        // The decode is cached per string, so recomposition does not decode again.
                        // Invalid Base64 makes Base64.decode throw IllegalArgumentException.
                        val imageBytes = remember(state.base64PreviewImage) {
                            Base64.decode(state.base64PreviewImage, Base64.DEFAULT)
                        }

                        AsyncImage(
                            model = imageBytes,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(16.dp),
                            contentScale = ContentScale.FillWidth
                        )
                    }
                }

                // Template mode buttons, always shown below the preview
                ModeButtons(state.bottomButtonsMode, remember(on) { InvokeRetryAction(on) }, remember(on) { InvokeDismissAction(on) })
            }
        }

        // Show dialogs and errors
        if (state.showSelectionConfirmationDialog) {
            // The three lambdas send Stopped, Paused and Started, in the order of
            // DualActionDialog's parameters.
            DualActionDialog({ on(PreviewEvent.LifecycleEvent.Stopped) }, { on(PreviewEvent.LifecycleEvent.Paused) }, { on(PreviewEvent.LifecycleEvent.Started) })
        }

        if (state.navigateUp) {
            // Its two callbacks send PrintSucceeded and PrintFailed.
            ConfirmDialog({on(PreviewEvent.PrintPreviewEvent.PrintSucceeded)}, {on(PreviewEvent.PrintPreviewEvent.PrintFailed)})
        }

        // A non-null pageError is shown through the shared snackbar host, with NavigateBack as its
        // callback.
        state.pageError?.let { error ->
            Error(snackbarHostState, error, {on(PreviewEvent.NavigateBack) },)
        }
    }
}
