/*
 * Builds a full-width editor panel for one template variable from an EditVariableUiState: a title
 * row with a close button, then optional sections for visibility, a text value preview and a
 * two-state switch over the slider value, and finally a done button. The panel keeps no state of
 * its own. Every user action goes out through the callbacks passed to TemplateEditorContent, so
 * the caller must update the state and recompose before any change shows. The text preview and the
 * switch both read state.sliderValue, so that one value sets both the preview font size and the
 * switch position.
 */
package app.template.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zaldavan.internal.android.network.models.print.PrintSizeOption
import com.valrerio.otter_merchant.R
import app.printoptions.EditVariableUiState
import printer.template.PrintTemplateTextSizeOptions
import theme.AppTypography
import theme.ColorPalette
import androidx.compose.ui.unit.sp
import printer.template.SizeOptionTextInfoValue

/**
 * Horizontal inset in dp, converted with .dp where used. The section dividers, the done button row
 * and the slider switch row share it so their edges line up.
 */
const val SectionPadding = 16f
/**
 * Used as the minimum row height in dp for the variable field and both switch rows.
 */
const val FieldMinWidth = 64f

/**
 * Lays out the sections top to bottom in a fixed order. Each optional section appears only when
 * its show flag is set and is followed by an inset divider, while the title's full-width divider
 * and the done button always appear.
 */
@Composable
fun TemplateEditorContent(
    state: EditVariableUiState,
    onCancelClick: () -> Unit,
    onVisibilityChange: (Boolean) -> Unit,
    onTextInputClick: () -> Unit,
    onSliderValueChange: (Int) -> Unit,
    onDoneClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        TitleContent(
            title = state.title,
            onCancelClick = onCancelClick,
        )
        Divider(
            color = ColorPalette.DividerColor,
        )

        if (state.showVisibilitySwitch) {
            DisplaySwitch(
                checked = state.visibilityValue,
                onCheckedChange = onVisibilityChange,
            )
            SectionDivider()
        }

        if (state.showTextInput) {
            VariableField(
                text = state.textInputValue,
                size = when (state.sliderValue) {
                    // Slider value 0 previews the small size and 1 the large size. Any other
                    // value, such as 2 or -1, falls through to SIZE_OPTION_HIDDEN.
                    0 -> PrintSizeOption.SIZE_OPTION_SMALL
                    1 -> PrintSizeOption.SIZE_OPTION_LARGE
                    else -> PrintSizeOption.SIZE_OPTION_HIDDEN
                },
                onClick = onTextInputClick,
            )
            SectionDivider()
        }

        // The switch maps to the two ends of the slider range
        if (state.showSlider) {
            // The switch is on only when the value equals the top of the range. With a range of
            // 0..2 and a value of 1 it shows off, and turning it off would move the value to 0.
            val isSelected = state.sliderValue == state.sliderValueRange.endInclusive
            // The handler is remembered with state and onSliderValueChange as keys, so it is
            // rebuilt when either changes and always reads the current range.
            SwitchSetting(
                checked = isSelected,
                onCheckedChange = remember(state, onSliderValueChange) {
                    { checked: Boolean ->
                        val index = if (checked) {
                            state.sliderValueRange.endInclusive
                        } else {
                            state.sliderValueRange.start
                        }
                        onSliderValueChange(index)
                    }
                },
            )
            SectionDivider()
        }
        // The done button has no show flag and always closes the column.
        ActionButton(onClick = onDoneClick)
    }
}

/**
 * Draws a header row at least 56 dp tall. The title is centred in the weighted space between a
 * fixed spacer and a close icon that calls onCancelClick.
 */
@Composable
fun TitleContent(
    title: String,
    onCancelClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Balances the close button so the title stays centred
        Spacer(modifier = Modifier.width(48.dp))
        Text(
            text = title,
            style = AppTypography.subtitleStyle,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 16.dp),
        )
        IconButton(onClick = onCancelClick) {
            // A null contentDescription gives the close icon no spoken label for accessibility
            // services.
            Icon(
                painter = painterResource(id = R.drawable.ic_x),
                contentDescription = null,
            )
        }
    }
}

/**
 * Full-width text button at least 48 dp tall, inset by SectionPadding, that calls onClick when
 * tapped.
 */
@Composable
fun ActionButton(
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SectionPadding.dp),
    ) {
        TextButton(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp),
            content = {
                Text(
                    text = stringResource(R.string.done),
                    style = AppTypography.labelStyle,
                )
            },
        )
    }
}

/**
 * Unlike the divider under the title, this divider is inset on both sides by SectionPadding.
 */
@Composable
fun SectionDivider() {
    Divider(
        modifier = Modifier
            .padding(horizontal = SectionPadding.dp),
        color = ColorPalette.DividerColor,
    )
}

/**
 * Clickable row that shows a fixed label on the left and, on the right, the current value at the
 * font size of the given size option.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VariableField(
    text: String,
    size: PrintSizeOption,
    onClick: () -> Unit,
) {
    Surface(onClick = onClick) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = FieldMinWidth.dp)
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.printer_template_variable_enter_label),
            )
            Row(
                modifier = Modifier.padding(start = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Blank text, whether empty or only whitespace, shows the label string again as a
                // placeholder.
                val displayText = if (text.isBlank()) {
                    stringResource(R.string.printer_template_variable_enter_label)
                } else {
                    text
                }
                // Preview the value in the font size of the chosen size option
                val textSize = (PrintTemplateTextSizeOptions.textSizeOptions.getOrDefault(
                    size,
                    PrintTemplateTextSizeOptions.hiddenTextInfo,
                ) as SizeOptionTextInfoValue).textSize
                // An option missing from textSizeOptions falls back to hiddenTextInfo. The cast
                // throws ClassCastException if the value found is not a SizeOptionTextInfoValue.
                Text(
                    text = displayText,
                    color = ColorPalette.TextColor,
                    style = AppTypography.bodyStyle.copy(fontSize = textSize.sp),
                )
                Icon(
                    painter = painterResource(id = R.drawable.compose_ic_drill_down_sharp),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = ColorPalette.TextColor,
                )
            }
        }
    }
}

// The whole row toggles; the switch itself only shows the state
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DisplaySwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // The toggleable Surface calls onCheckedChange with the opposite of checked when tapped. The
    // switch moves only after the caller passes back a new checked value.
    Surface(
        checked = checked,
        onCheckedChange = onCheckedChange,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = FieldMinWidth.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.printer_template_variable_display),
                modifier = Modifier.weight(1f),
            )
            // A null onCheckedChange makes the Switch display-only, so taps on it are handled by
            // the Surface.
            Switch(
                checked = checked,
                modifier = Modifier.size(56.dp, 32.dp),
                onCheckedChange = null,
            )
        }
    }
}

// The whole row toggles; the switch itself only shows the state
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwitchSetting(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // Same toggle pattern as DisplaySwitch, but with its own label and SectionPadding as the
    // horizontal inset.
    Surface(
        checked = checked,
        onCheckedChange = onCheckedChange,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = FieldMinWidth.dp)
                .padding(horizontal = SectionPadding.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.printer_label_template_bold_switch_label),
                modifier = Modifier.weight(1f),
            )

            // The fixed 56 by 32 dp size matches the switch in DisplaySwitch, so both rows look
            // the same.
            Switch(
                checked = checked,
                onCheckedChange = null,
                modifier = Modifier.size(56.dp, 32.dp)
            )
        }
    }
}
