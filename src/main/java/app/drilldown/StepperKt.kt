/*
 * Draws integer steppers. IntStepper shows a value between decrement and increment buttons and
 * holds no state: it reports the proposed new value to the caller, so the display changes only
 * when the caller passes a new value back. TextValueStepper puts a free-text amount field beside
 * an IntStepper with fixed localized label and suffix. StepperText gives every label, value and
 * suffix the same style.
 */
package app.drilldown

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import dimens.Dimens
import theme.AppTextStyles

/**
 * Each button reports its neighbouring value; for example, value 3 calls onDecrement(2) or
 * onIncrement(4).
 */
@Composable
fun IntStepper(
    modifier: Modifier = Modifier,
    label: String = "",
    suffix: String = "",
    onIncrement: (Int) -> Unit = {},
    onDecrement: (Int) -> Unit = {},
    value: Int = 0,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        val textModifier = Modifier.align(Alignment.CenterVertically)
        // An empty label emits no Text at all, so no blank slot takes up space.
        if (label.isNotEmpty()) StepperText(label, textModifier)
        // Decrement is disabled at zero or below, so this button never reports a negative value;
        // increment has no upper limit.
        IconButton(
            onClick = { onDecrement(value - 1) },
            enabled = (value > 0),
        ) {
            Icon(AppIcons.Dec, contentDescription = "Decrement")
        }
        StepperText(text = value.toString(), modifier = textModifier)
        // The outer modifier is applied to the Row only, not to the increment button
        IconButton(onClick = { onIncrement(value + 1) }, enabled = true) {
            Icon(AppIcons.Inc, contentDescription = "Increment")
        }
        if (suffix.isNotEmpty()) StepperText(suffix, textModifier)
    }
}

@Composable
fun TextValueStepper(
    textValue: String,
    onTextValueChanged: (String) -> Unit,
    label: String = "",
    suffix: String = "",
    modifier: Modifier = Modifier,
    intValue: Int = 0,
    onIncrement: (Int) -> Unit = {},
    onDecrement: (Int) -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    isError: Boolean = false,
    singleLine: Boolean = true,
    helperText: String = "",
) {
    Row(modifier = modifier) {
        // The field takes weight 1 and fills the width that the stepper, measured at its own size,
        // leaves over.
        AmountField(
            value = textValue,
            onValueChange = onTextValueChanged,
            label = label,
            suffix = suffix,
            modifier = Modifier.weight(1f, fill = true),
            enabled = true,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            isError = isError,
            singleLine = singleLine,
            helperText = helperText,
        )
        Spacer(modifier = Modifier.width(Dimens.md))
        // The stepper's intValue is separate from textValue, and nothing here keeps the two in
        // step.
        IntStepper(
            label = stringResource(R.string.stepper_every),
            suffix = stringResource(R.string.stepper_unit),
            onIncrement = onIncrement,
            onDecrement = onDecrement,
            value = intValue
        )
    }
}

/**
 * Stepper labels, values and suffixes all use one shared style.
 */
@Composable
fun StepperText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = AppTextStyles.stepperLabel
    )
}
