package app.printer.spacing

import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.printer.ui2.PrinterTopBar
import app.printstate.TemplateSpacingUiState
import app.printstate.UiCommand
import app.printstate.UiEvent
import app.ui.AppScaffold
import coil.compose.AsyncImage
import com.valrerio.otter_merchant.R

internal val DefaultSpacing = 48F

/** Shows an indefinite snackbar for an unknown error; either way it ends, [onDismiss] is called. */
@Composable
internal fun ErrorContent(
    hostState: SnackbarHostState,
    error: UiCommand,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // Only UnknownError shows a snackbar; any other command shows nothing here.
    if (error == UiCommand.UnknownError) {
        // Keyed on hostState, so the snackbar is shown once rather than on every recomposition. If
        // this leaves composition first, the coroutine is cancelled and onDismiss is never called.
        LaunchedEffect(hostState) {
            val result = hostState.showSnackbar(
                message = context.getString(R.string.generic_workflow_unknown_error),
                actionLabel = context.getString(R.string.button_dismiss),
                duration = SnackbarDuration.Indefinite,
            )
            // Both outcomes clear the error, so a swipe and the action button behave the same.
            when (result) {
                SnackbarResult.Dismissed -> onDismiss()
                SnackbarResult.ActionPerformed -> onDismiss()
            }
        }
    }
}

/**
 * Scaffolds the template spacing screen: the printer preview above the spacing controls.
 *
 * @param state UI state of the screen.
 * @param onEvent Callback receiving [UiEvent] instances emitted by the UI.
 */
@Composable
fun TemplateSpacingContent(
    state: TemplateSpacingUiState,
    onEvent: (UiEvent) -> Unit,
) {
    val hostState = remember { SnackbarHostState() }
    AppScaffold(
        Modifier.fillMaxSize(),
        state.isLoading,
        scaffoldState = rememberScaffoldState(snackbarHostState = hostState),
        topBar = {
            val onBack = remember(onEvent) { { onEvent(UiEvent.Back) } }
            PrinterTopBar(onBack)
        },
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the preview all the height the controls leave free. verticalScroll
            // lets a tall preview scroll.
            Box(
                modifier = Modifier
                    .background(Color(0xFFE5E5E5))
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.Center,
            ) {
                // A blank string shows only the grey background. Malformed Base64 makes decode
                // throw IllegalArgumentException.
                if (state.base64PreviewImage.isNotBlank()) {
                    // The preview arrives Base64-encoded; decode it once per value.
                    val image = remember(state.base64PreviewImage) {
                        Base64.decode(state.base64PreviewImage, Base64.DEFAULT)
                    }
                    AsyncImage(
                        model = image,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().padding(16.dp),
                        contentScale = ContentScale.FillWidth,
                    )
                }
            }
            Surface(shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)) {
                SpacingControls(state = state, onEvent = onEvent)
            }
        }
    }
    // When error becomes null, ErrorContent leaves composition, and a snackbar still showing is
    // cancelled.
    state.error?.let { error ->
        val onDismiss = remember(onEvent) { { onEvent(UiEvent.Clear) } }
        ErrorContent(hostState = hostState, error = error, onDismiss = onDismiss)
    }
}
