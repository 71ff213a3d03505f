/*
 * Builds, with Compose, the screen for editing one print template variable from an
 * EditVariableUiState. TemplateVariableContent draws a header and then up to four optional
 * sections: visibility toggle, logo preview, text field and size slider. Each section is gated by
 * its own show flag and followed by an inset divider, and the done button comes last. Nothing here
 * holds state; every user action goes back up through a callback lambda. The slider value drives
 * both the slider and the text preview's font size, so moving the slider resizes that preview.
 */
package app.printer.template

import android.util.Base64
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zaldavan.internal.android.network.models.print.PrintSizeOption
import com.valrerio.otter_merchant.R
import app.sheet.ElevatedButton
import app.sheet.IconPainter
import components.SteppedSlider
import app.sheet.Switch
import app.di2.toSizeOption
import app.templatevariables.EditVariableUiState
import printer.template.PrintTemplateTextSizeOptions
import printer.template.SizeOptionTextInfoValue
import theme.AppTypography
import theme.ColorPalette

/**
 * Horizontal inset shared by the action button row and every section divider.
 */
private val spacing = 16.dp

/**
 * Minimum height shared by the slider, logo title, text and toggle rows, so the sections line up
 * at the same height.
 */
private val rowMinHeight = 64.dp

/**
 * Full-width button row at the bottom of the screen.
 */
@Composable
fun ActionButton(onClick: () -> Unit) {
    // The outer row adds the 16dp side inset and 12dp vertical gap; the button inside fills what
    // is left and is at least 48dp tall.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing, vertical = 12.dp),
    ) {
        ElevatedButton(
            onClick = onClick,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp),
        ) {
            Text(
                text = stringResource(R.string.printer_template_variable_done),
            )
        }
    }
}

/**
 * The [VerticalSpacing] is a divider inset by the horizontal spacing, placed after each section.
 */
@Composable
fun VerticalSpacing() {
    // Despite the name, this adds no vertical gap of its own; the only spacing is the horizontal
    // inset, so the line stops short of both screen edges.
    Divider(
        modifier = Modifier.padding(horizontal = spacing),
        color = ColorPalette.DividerColor,
    )
}

/**
 * Stateless: it reads only the given state and forwards each interaction to the matching callback.
 * The order of the sections below is fixed, whichever flags are on.
 */
@Composable
internal fun TemplateVariableContent(
    state: EditVariableUiState,
    onCancelClick: () -> Unit,
    onVisibilityChange: (Boolean) -> Unit,
    onPickImageClick: () -> Unit,
    onTextInputClick: () -> Unit,
    onSliderValueChange: (Int) -> Unit,
    onDoneClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        TemplateVariableHeader(
            title = state.title,
            onCancelClick = onCancelClick,
        )
        // This divider under the header runs the full width, unlike the inset VerticalSpacing
        // dividers after each section.
        Divider(color = ColorPalette.DividerColor)
        if (state.showVisibilitySwitch) {
            ToggleVariableField(
                checked = state.visibilityValue,
                onCheckedChange = onVisibilityChange,
            )
            VerticalSpacing()
        }
        if (state.showPickImage) {
            LogoPreview(
                base64Image = state.base64Image,
                onClick = onPickImageClick,
            )
            VerticalSpacing()
        }
        if (state.showTextInput) {
            // The size option is derived from the slider value on each recomposition, so the text
            // preview follows the slider even though the two are separate sections.
            val sizeOption = state.sliderValue.toSizeOption()
            TextVariableField(
                value = state.textInputValue,
                sizeOption = sizeOption,
                onClick = onTextInputClick,
            )
            VerticalSpacing()
        }
        if (state.showSlider) {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = rowMinHeight)
                        .padding(horizontal = 16.dp, vertical = 10.dp),
            ) {
                // Only the upper bound of sliderValueRange is passed, as steps; the range's start
                // is not handed to the slider.
                SteppedSlider(
                    value = state.sliderValue,
                    onValueChange = onSliderValueChange,
                    steps = state.sliderValueRange.endInclusive,
                )
                // SpaceBetween puts the small and large labels under the two ends of the slider.
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.printer_template_variable_slider_small))
                    Text(stringResource(R.string.printer_template_variable_slider_large))
                }
            }
            VerticalSpacing()
        }
        // The done button is shown whatever flags are set.
        ActionButton(onClick = onDoneClick)
    }
}

/**
 * The opt-in is needed for the clickable Surface overload used below.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LogoPreview(
    base64Image: String,
    onClick: () -> Unit,
) {
    // Keyed on the Base64 string, so decoding runs again only when the string changes, not on
    // every recomposition.
    val imageBytes =
        remember(base64Image) {
            // An empty or whitespace-only string gives null, which leads to the "add image"
            // placeholder rather than a decode attempt.
            if (base64Image.isBlank()) {
                return@remember null
            }

            // Base64.decode throws on malformed input; getOrNull turns that into null, so bad data
            // is shown the same way as no image.
            runCatching {
                // The string is turned into UTF-8 bytes so the byte-array overload of
                // Base64.decode can be used.
                val base64Decoded = base64Image.toByteArray(Charsets.UTF_8)
                return@runCatching Base64.decode(base64Decoded, Base64.NO_WRAP)
            }.getOrNull()
        }

    Column {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier =
                Modifier
                    .heightIn(min = rowMinHeight)
                    .padding(16.dp),
        ) {
            Text(
                text = stringResource(R.string.printer_template_variable_logo_preview),
                modifier = Modifier.weight(1f),
            )
            // The "update" action appears only when decoding succeeded; with no image, the
            // placeholder below is the click target instead.
            if (imageBytes != null) {
                Spacer(modifier = Modifier.width(16.dp))
                Surface(onClick = onClick) {
                    Text(
                        text = stringResource(R.string.printer_template_variable_logo_update),
                    )
                }
            }
        }
        VerticalSpacing()
        // The decoded bytes are given straight to AsyncImage as its model. The box is 160dp tall
        // with 40dp padding on every side, so the image gets 160 − 2 × 40 = 80dp of height.
        // ContentScale.Fit scales it into that area without cropping.
        if (imageBytes != null) {
            Surface(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                shape = RoundedCornerShape(8.dp),
                color = ColorPalette.BackgroundColor,
            ) {
                AsyncImage(
                    model = imageBytes,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(160.dp)
                            .padding(40.dp),
                    contentScale = ContentScale.Fit,
                )
            }
        } else {
            // The fallback is a clickable rounded box that calls the same onClick as "update".
            Surface(
                onClick = onClick,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                shape = RoundedCornerShape(8.dp),
                color = ColorPalette.BackgroundColor,
            ) {
                Text(
                    text = stringResource(R.string.printer_template_variable_logo_add_image),
                )
            }
        }
    }
}

/**
 * The whole row is one clickable Surface, so tapping the label, the value or the arrow all call
 * onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TextVariableField(
    value: String,
    sizeOption: PrintSizeOption,
    onClick: () -> Unit,
) {
    Surface(onClick = onClick) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = rowMinHeight)
                    .padding(16.dp),
        ) {
            Text(
                text = stringResource(R.string.printer_template_variable_enter_label),
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(start = 16.dp),
            ) {
                // A blank value falls back to the same label text, so the right side never shows
                // empty.
                val displayValue =
                    value.ifBlank {
                        stringResource(R.string.printer_template_variable_enter_label)
                    }
                // One hint colour is shared by the preview text and the arrow icon.
                val textColor = ColorPalette.HintColor
                // The preview text is drawn at the size chosen for the printout.
                val textSize =
                    (PrintTemplateTextSizeOptions
                        .textSizeOptions
                        .getOrDefault(sizeOption, PrintTemplateTextSizeOptions.hiddenTextInfo) as SizeOptionTextInfoValue)
                        .textSize
                // If sizeOption has no entry in textSizeOptions, the hiddenTextInfo entry is used
                // instead. The result is cast to SizeOptionTextInfoValue, and its textSize is
                // applied in sp.
                Text(
                    text = displayValue,
                    style =
                        AppTypography
                            .bodyStyle
                            .copy(
                                fontSize = textSize.sp,
                            ),
                    color = textColor,
                )
                // The drill-down arrow is decoration only; the click is handled by the surrounding
                // Surface.
                IconPainter(
                    painter = painterResource(id = R.drawable.compose_ic_drill_down_sharp),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = textColor,
                )
            }
        }
    }
}

/**
 * Title row; the leading spacer balances the close button so the title stays centred.
 */
@Composable
fun TemplateVariableHeader(
    title: String,
    onCancelClick: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .padding(horizontal = 4.dp),
    ) {
        // 48dp matches the IconButton's minimum touch size on the other side.
        Spacer(modifier = Modifier.width(48.dp))
        // weight(1f) gives the title all the width left between the spacer and the close button,
        // and the centred text alignment then lands it in the middle of the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f).padding(vertical = 16.dp),
            textAlign = TextAlign.Center,
            style = AppTypography.subtitleStyle,
        )
        IconButton(onClick = onCancelClick) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
            )
        }
    }
}

/**
 * The opt-in is needed for the toggleable Surface overload that takes checked and onCheckedChange.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ToggleVariableField(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Tapping anywhere on the surface calls onCheckedChange with the negated checked value, so the
    // caller must feed the new value back in through checked.
    Surface(
        checked = checked,
        onCheckedChange = onCheckedChange,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = rowMinHeight)
                    .padding(horizontal = 16.dp),
        ) {
            // The weighted label takes the free width and pushes the switch to the row's end.
            Text(
                text = stringResource(R.string.printer_template_variable_display),
                modifier = Modifier.weight(1f),
            )
            // The whole row toggles, so the switch only shows the state.
            Switch(
                checked = checked,
                onCheckedChange = null,
                modifier = Modifier.size(width = 56.dp, height = 32.dp),
            )
        }
    }
}
