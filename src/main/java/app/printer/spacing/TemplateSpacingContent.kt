/*
 * Builds the template spacing screen in Compose: a scrollable gray area showing a Base64-decoded
 * preview image, with a slider, its end labels and a save button below it. Each user action
 * becomes a UiEvent handed to the caller's onEvent: Back from the top bar, SliderValueChange and
 * Retry from the slider, Cancel from the button, and Clear when the error snackbar ends. One
 * SnackbarHostState is shared by the scaffold and ErrorContent, so the error snackbar appears in
 * the scaffold's host. The screen holds no state of its own beyond remembered callbacks, the
 * decoded image and the scroll position.
 */
package app.printer.spacing

import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.IntSlider
import app.widgets.CssButton as PrimaryButton
import app.printer.ui2.PrinterTopBar
import app.printstate.TemplateSpacingUiState
import app.printstate.UiCommand
import app.printstate.UiEvent
import app.sheet.CssScaffold as AppScaffold
import coil.compose.AsyncImage
import com.valrerio.otter_merchant.R

internal val DefaultSpacing = 48F

/**
 * This is a minimum only, so the button can grow taller if its text wraps or scales.
 */
private val ButtonMinHeight = 48.dp

/** Shows an indefinite snackbar for an unknown error; either way it ends, [onDismiss] is called. */
@Composable
internal fun ErrorContent(
    hostState: SnackbarHostState,
    error: UiCommand,
    onDismiss: () -> Unit,
) {
    // Read during composition because a CompositionLocal cannot be read inside the LaunchedEffect
    // coroutine; the strings are resolved from it there.
    val context = LocalContext.current
    // Only Dismiss shows a snackbar; any other command shows nothing here.
    if (error == UiCommand.Dismiss) {
        // Keyed on hostState, so recomposition does not relaunch the effect. It starts when a
        // Dismiss error enters composition and is cancelled if ErrorContent leaves it.
        LaunchedEffect(hostState) {
            // Suspends until the user taps the action or the snackbar is dismissed; the Indefinite
            // duration means it never times out on its own.
            val result = hostState.showSnackbar(
                message = context.getString(R.string.generic_workflow_unknown_error),
                actionLabel = context.getString(R.string.button_dismiss),
                duration = SnackbarDuration.Indefinite,
            )
            // Both outcomes lead to the same callback, so the caller learns only that the snackbar
            // is gone, not how it went.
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
    // Remembered so the same host survives recomposition; it is both the scaffold's snackbar host
    // and the host ErrorContent shows on.
    val hostState = remember { SnackbarHostState() }
    AppScaffold(
        Modifier.fillMaxSize(),
        state.isLoading,
        scaffoldState = rememberScaffoldState(snackbarHostState = hostState),
        topBar = {
            val onBack = remember(onEvent) { { onEvent(UiEvent.Back) } }
            PrinterTopBar.TopBar(onBack)
        },
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Because the Surface below has no weight, the Column measures it first. The
            // weight(1f) then gives the preview all remaining height, and verticalScroll lets a
            // tall image scroll within that area.
            Box(
                modifier = Modifier
                    .background(Color(0xFFE5E5E5))
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.Center,
            ) {
                // A blank string skips decoding and the image entirely, leaving the gray box
                // empty.
                if (state.base64PreviewImage.isNotBlank()) {
                    // The preview arrives Base64-encoded; decode it once per value.
                    val image = remember(state.base64PreviewImage) {
                        Base64.decode(state.base64PreviewImage, Base64.DEFAULT)
                    }
                    // The decoded ByteArray is the Coil model; FillWidth scales the image to the
                    // padded width while keeping its aspect ratio.
                    AsyncImage(
                        model = image,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().padding(16.dp),
                        contentScale = ContentScale.FillWidth,
                    )
                }
            }
            Surface(shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)) {
                SpacingControls(state = state, onAction = onEvent)
            }
        }
    }
    // Once the caller sets pageError back to null, ErrorContent leaves composition, and a later
    // error launches a fresh snackbar.
    state.pageError?.let { error ->
        val onDismiss = remember(onEvent) { { onEvent(UiEvent.Clear) } }
        ErrorContent(hostState = hostState, error = error, onDismiss = onDismiss)
    }
}

/**
 * Passes every event straight to onAction and keeps no state, so the slider's position comes only
 * from state.sliderValue. It moves only when the caller updates the state after SliderValueChange.
 */
@Composable
private fun SpacingControls(
    state: TemplateSpacingUiState,
    onAction: (UiEvent) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Grouping the slider with its labels makes the outer 12dp spacing apply between this
        // group and the button, not between the slider and its labels.
        Column(modifier = Modifier.fillMaxWidth()) {
            // SliderValueChange fires on every step while dragging, but Retry fires only once the gesture
            // ends. The preview is therefore re-rendered once per drag, not once per value.
            IntSlider(
                value = state.sliderValue,
                onValueChange = { onAction.invoke(UiEvent.SliderValueChange(value = it)) },
                valueRange = state.sliderValueRange,
                onValueChangeFinished = { onAction.invoke(UiEvent.Retry) },
            )
            // Labels for both ends of the slider
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = stringResource(id = R.string.printer_template_variable_slider_small))
                Text(text = stringResource(id = R.string.printer_template_variable_slider_large))
            }
        }
        // Cancel (which passes the variables back) is sent only from this button; the slider never sends it.
        PrimaryButton(
            onClick = { onAction.invoke(UiEvent.Cancel) },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = ButtonMinHeight),
        ) {
            Text(stringResource(id = R.string.save))
        }
    }
}
