/*
 * Provides two stateless checkbox composables that share the app's checked and unchecked colors.
 * ToggleSwitch maps a Boolean to On or Off, turns the Boolean callback into a no-argument click
 * handler, and then delegates to ToggleSwitchState. ToggleSwitchState forwards everything to
 * Material's TriStateCheckbox. The caller owns the state.
 */
package app.sheet

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import theme.ColorPalette

/** Stateless checkbox with the app's default colors. */
@Composable
fun ToggleSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: CheckboxColors = CheckboxDefaults.colors(
        checkedColor = ColorPalette.CheckedColor,
        uncheckedColor = ColorPalette.UncheckedColor
    )
) {
    // A null onCheckedChange stays null, which leaves the checkbox without a click handler. The
    // remembered lambda is keyed on both the callback and checked. For example, when checked is
    // true a click calls onCheckedChange(false). Without checked in the key, the lambda would keep
    // sending an outdated value.
    ToggleSwitchState(
        if (checked) ToggleableState.On else ToggleableState.Off,
        onCheckedChange?.let { remember(it, checked) { { it(!checked) } } },
        modifier,
        enabled,
        interactionSource,
        colors
    )
}

/** Stateless tri-state checkbox with the app's default colors. */
@Composable
fun ToggleSwitchState(
    state: ToggleableState,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: CheckboxColors = CheckboxDefaults.colors(
        checkedColor = ColorPalette.CheckedColor,
        uncheckedColor = ColorPalette.UncheckedColor
    )
) {
    // The arguments are passed by position, so they must stay in TriStateCheckbox's order: state,
    // onClick, modifier, enabled, interactionSource, colors.
    TriStateCheckbox(
        state,
        onClick,
        modifier,
        enabled,
        interactionSource,
        colors
    )
}
