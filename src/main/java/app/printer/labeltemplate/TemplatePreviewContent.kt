/*
 * Draws the template preview screen from a TemplatePreviewUiState and reports every user
 * interaction through the single `on` callback as a TemplatePreviewEvent, keeping no screen state
 * of its own beyond scroll and snackbar state. A scaffold with a loading flag and a top bar holds
 * a grey, scrollable image area above the PreviewActions buttons. A confirmation dialog and an
 * error snackbar are drawn outside the scaffold, each driven by a field of the state. The snackbar
 * reuses the host state that the scaffold was given.
 */
package app.printer.labeltemplate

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
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.sheet.CssScaffold
import app.designsystem.AppTopBar as CssTopAppBar
import coil.compose.AsyncImage
import app.templatepreview.state.TemplatePreviewEvent as TemplatePreviewUiAction
import app.templatepreview.state.TemplatePreviewUiState
import printer.template.preview.ConfirmDialog
import printer.template.preview.Error
import printer.template.preview.PreviewActions

@Composable
fun TemplatePreviewContent(
    state: TemplatePreviewUiState,
    on: (TemplatePreviewUiAction) -> Unit,
) {
    // Remembered so the same host state outlives recomposition and is shared by the scaffold and
    // the Error call further down; a fresh instance on each recomposition would show the snackbar
    // in a host the scaffold never displays.
    val snackbarHostState = remember { SnackbarHostState() }
    CssScaffold(
        modifier = Modifier.fillMaxSize(),
        isLoading = state.isLoading,
        scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState),
        topBar = {
            CssTopAppBar(
                title = { Text(text = "Preview") },
                onNavigationClick = { on(TemplatePreviewUiAction.DismissEvent) },
            )
        },
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // weight(1f) gives this area all the column height left after PreviewActions, which
            // keeps the buttons at the bottom edge.
            Box(
                modifier = Modifier
                    .background(Color(0xFFE5E5E5))
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.Center,
            ) {
                // A blank string, whether empty or whitespace only, skips decoding and leaves the
                // grey area empty; the screen sets it to "" when loading fails.
                if (state.base64PreviewImage.isNotBlank()) {
                    // Decode the preview once per image string
                    val bytes = remember(state.base64PreviewImage) {
                        // Base64.DEFAULT tolerates line breaks in the input, but malformed text
                        // makes decode throw IllegalArgumentException while composing.
                        Base64.decode(state.base64PreviewImage, Base64.DEFAULT)
                    }
                    // Coil is handed the raw image bytes as its model; ContentScale.Fit scales the
                    // whole label to fit inside the padded area at its own aspect ratio.
                    AsyncImage(
                        model = bytes,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().padding(16.dp),
                        contentScale = ContentScale.Fit,
                    )
                }
            }

            PreviewActions(
                onEditClick = { on(TemplatePreviewUiAction.RetryEvent) },
                onSelectClick = { on(TemplatePreviewUiAction.SelectionEvent.SelectionConfirmed) },
            )
        }
    }

    // Shown only while the flag is true; each of its three callbacks sends an event, leaving it to
    // the state holder to clear the flag.
    if (state.showSelectionConfirmationDialog) {
        ConfirmDialog(
            onConfirmClick = { on(TemplatePreviewUiAction.SelectionEvent.SelectionDismissed) },
            onDismissClick = { on(TemplatePreviewUiAction.SelectionEvent.SelectionCancelled) },
            onDismissRequest = { on(TemplatePreviewUiAction.SelectionEvent.SelectionReset) },
        )
    }

    // Shown only while pageError is non-null; when the snackbar is dismissed, an event goes back
    // through `on`.
    state.pageError?.let { error ->
        Error(
            snackbarHostState,
            error,
            onDismissed = {
                on(TemplatePreviewUiAction.ConfirmSelectionEvent)
            },
        )
    }
}
