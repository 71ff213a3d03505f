/*
 * Joins the template-variables view model to Compose. State comes in as one collected uiState, and
 * every gesture goes back as an EditAction through a single remembered onAction reference. Each
 * navigation request starts a LaunchedEffect that sends ConfirmAction before it navigates. A
 * picked image is turned into a base64 PNG before it reaches the view model.
 */
package app.di2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.printer.template.PrintTemplateButtons
import app.printer.template.SettingsTopBarContent
import app.printer.template.TemplateVariableContent
import app.sheet.BottomSheetHandler
import app.printer.template.showVariableGroups
import app.sheet.CssScaffold
import app.templatevariables.EditAction
import app.templatevariables.PreviewMarker
import app.templatevariables.TemplatePreviewParam
import app.templatevariables.TemplateSpacingParam
import com.zaldavan.otter.mobile.feature.printer.screen.template.variables.TemplateVariablesViewModel
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import java.io.ByteArrayOutputStream

/**
 * The receipt template's customise screen, as TemplateVariablesFragment hosts it: the top bar
 * (SwitchRowContent's dismiss and spacing actions), the variable groups and the mode buttons
 * (ScaffoldContent's item click, reset, save and preview actions) under TemplateSelectionSheet's
 * modal sheet, which edits the tapped variable (TemplateVariableContent: close, switch, image,
 * text, slider, done), and the navigation the view model's state asks for, each acknowledged with
 * ConfirmAction; the photo picker's image comes back as PickingImageResult (base64 PNG).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TemplateVariablesScreen(
    templateVariablesViewModel: TemplateVariablesViewModel,
    navigateBack: () -> Unit,
    navigateBackWithResult: (String, Boolean, Boolean, String) -> Unit,
    navigatePreviews: (TemplatePreviewParam) -> Unit,
    navigateSpacing: (TemplateSpacingParam) -> Unit,
) {
    // The screen recomposes on each new state; collectAsState without an initial value starts from
    // the StateFlow's current value.
    val uiState by templateVariablesViewModel.uiState.collectAsState()
    // Keyed on the view model, so the bound reference stays the same across recompositions, and so
    // does every handler built with remember(on). A new view model rebuilds them all.
    val on: (EditAction) -> Unit = remember(templateVariablesViewModel) { templateVariablesViewModel::onAction }
    // Moves report list indices; dragging the third item above the first sends MoveGroupItem(2,
    // 0).
    val reorderState = rememberReorderableLazyListState(onMove = { from, to -> on(EditAction.MoveGroupItem(from.index, to.index)) })

    // With skipHalfExpanded the sheet is either hidden or fully expanded, never half open.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // The handler applies the requested bottomSheetAction to the sheet state, and sheet show/hide
    // changes go back as BottomSheetShowHideChanged.
    BottomSheetHandler(uiState.bottomSheetAction, sheetState) { on(EditAction.BottomSheetShowHideChanged(it)) }

    ModalBottomSheetLayout(
        sheetContent = {
            if (uiState.bottomSheetType == PreviewMarker.ResetMarker) {
                // Content is composed only for ResetMarker; for any other sheet type the sheet is
                // empty.
                TemplateVariableContent(
                    uiState.editVariable,
                    remember(on) { DismissSelectionAction(on) },
                    remember(on) { BooleanEventLambda(on) },
                    { on(EditAction.PickImageAction) },
                    remember(on) { FirstActionLambda(on) },
                    remember(on) { IntEventLambda(on) },
                    remember(on) { SliderClickLambda(on) },
                )
            }
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
    ) {
        CssScaffold(
            modifier = Modifier.fillMaxSize(),
            isLoading = uiState.isLoading,
            topBar = { SettingsTopBarContent(uiState.title, uiState.showEditSpacing, remember(on) { ThirdActionLambda(on) }, remember(on) { FourthActionLambda(on) }) },
        ) {
            Column(Modifier.fillMaxSize()) {
                // Modifier.weight(1f) lets the group list take the height that the buttons below
                // leave.
                showVariableGroups(uiState.reorderableGroups, uiState.isReorderable, reorderState, Modifier.weight(1f), remember(on) { IntPairHandler(on) })
                PrintTemplateButtons(uiState.bottomButtonsMode, remember(on) { FifthActionLambda(on) }, remember(on) { SixthActionLambda(on) }, remember(on) { SeventhActionLambda(on) })
            }
        }
    }

    // navigateUp is a plain flag, so the effect is keyed on Unit and runs once while the flag
    // stays true.
    if (uiState.navigateUp) {
        LaunchedEffect(Unit) {
            on(EditAction.ConfirmAction)
            navigateBack()
        }
    }
    // Keyed on the result, so a different passResult starts a new effect even while this block
    // stays in composition.
    uiState.passResult?.let { result ->
        LaunchedEffect(result) {
            on(EditAction.ConfirmAction)
            navigateBackWithResult(result.variablesJsonString, result.haveBeenSaved, result.shouldDistributeLogo, result.base64PngLogo)
        }
    }
    uiState.navigateToPreview?.let { param ->
        LaunchedEffect(param) {
            on(EditAction.ConfirmAction)
            navigatePreviews(param)
        }
    }
    val context = LocalContext.current
    // The launcher is registered on every composition, not only while picking. A null uri (picker
    // cancelled) or an undecodable image sends nothing.
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let { context.base64Png(it) }?.let { on(EditAction.VariableEvent.PickingImageResult(it)) }
    }
    if (uiState.navigateToPhotoPicker) {
        LaunchedEffect(Unit) {
            on(EditAction.ConfirmAction)
            // ImageOnly limits the picker to images, so no video uri reaches base64Png.
            photoPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }
    uiState.navigateToEditSpacing?.let { param ->
        LaunchedEffect(param) {
            on(EditAction.ConfirmAction)
            navigateSpacing(param)
        }
    }
}

/** The image at [uri] as base64 PNG (NO_WRAP, as LogoPreview decodes it); null when it does not decode. */
private fun Context.base64Png(uri: Uri): String? {
    // The function returns null when openInputStream gives null or when decodeStream cannot decode
    // the data. use closes the stream either way.
    val bitmap = contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) ?: return null
    // PNG is lossless, so the quality value 100 has no effect on the output.
    val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    // NO_WRAP leaves out line breaks, so the result is one continuous string.
    return Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)
}
