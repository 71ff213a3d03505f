/*
 * A single-line amount input with a floating label, a placeholder and an optional currency symbol
 * shown before the text. Focus is tracked locally and, with whether the value is empty, decides
 * whether the label or the placeholder is shown. With a decimal keyboard, edits are filtered
 * before reaching the caller, who owns the value and must pass the result back in.
 */
package app.drilldown

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.theme.Spacing
import app.theme.AppShapes
import app.theme.ColorPalette
import app.theme.Dimens
import app.theme.TextStyles
import java.util.Currency

@Composable
fun AmountField(
    value: String,
    onValueChanged: (String) -> Unit,
    placeholder: String?,
    label: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    showAsterisk: Boolean = false,
    showCurrencyPrefix: Boolean = true,
    currencyCode: String = ""
) {
    // Saved across recreation, so the label/placeholder choice does not jump after a configuration
    // change.
    var isFocused by rememberSaveable { mutableStateOf(false) }

    Box(
        modifier = modifier
            .heightIn(min = Dimens.fieldMinHeight)
            .border(1.dp, if (isError) ColorPalette.error else ColorPalette.border, AppShapes.input)
    ) {
        Column(
            modifier = Modifier.padding(Spacing.medium).align(Alignment.CenterStart)
        ) {
            // This is the exact opposite of the placeholder condition below, so at most one of
            // label and placeholder is visible, and the asterisk follows whichever one is shown.
            if ((value.isNotEmpty() || isFocused) && label != null) {
                Row {
                    Text(text = label, style = TextStyles.label)
                    if (showAsterisk) {
                        AsteriskLabel()
                    }
                }
            }
            // Stacks the placeholder over the input row, both aligned to the start, so the
            // placeholder sits where the typed text will appear.
            Box {
                Row(modifier = Modifier.align(Alignment.CenterStart)) {
                    if (value.isNotEmpty() && showCurrencyPrefix && currencyCode.isNotEmpty()) {
                        // Currency.getInstance throws for a code that is not a valid ISO 4217
                        // code, so any non-empty currencyCode must be valid.
                        val symbol = Currency.getInstance(currencyCode).symbol
                        Text(text = symbol, style = TextStyles.body)
                        Spacer(modifier = Modifier.width(Spacing.small))
                    }
                    // The field is controlled: the displayed text changes only when the caller
                    // feeds the filtered value back as value.
                    BasicTextField(
                        value = value,
                        onValueChange = { newValue ->
                            var filtered = newValue
                            if (keyboardOptions.keyboardType == KeyboardType.Decimal) {
                                // Non-decimal keyboard types skip this block and pass the raw text
                                // straight on.
                                val separator = DecimalSeparatorHolder.decimalSeparator
                                // Keep digits and one decimal separator that is not the first character
                                filtered = filtered.filterIndexed { index, ch ->
                                    ch.isDigit() ||
                                        (ch == separator && index != 0 && filtered.indexOf(separator) == index) ||
                                        (ch == separator && index != 0 && filtered.count { it == separator } <= 1)
                                }
                                // At most two digits after the separator
                                if (filtered.count { it == separator } == 1) {
                                    // Keeps the separator plus at most two characters after it;
                                    // for example, "12.345" has the separator at index 2, so
                                    // take(5) gives "12.34".
                                    filtered = filtered.take(filtered.indexOf(DecimalSeparatorHolder.decimalSeparator) + 3)
                                }
                            }
                            onValueChanged(filtered)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .onFocusChanged { isFocused = it.isFocused },
                        enabled = enabled,
                        readOnly = false,
                        textStyle = TextStyles.body,
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        singleLine = true,
                        maxLines = 1
                    )
                }
                // The placeholder appears only when the value is empty, the field is unfocused and
                // a placeholder was given.
                if (value.isEmpty() && !isFocused && placeholder != null) {
                    Row(modifier = Modifier.align(Alignment.CenterStart)) {
                        Text(text = placeholder, style = TextStyles.placeholder)
                        if (showAsterisk) {
                            AsteriskLabel()
                        }
                    }
                }
            }
        }
    }
}
