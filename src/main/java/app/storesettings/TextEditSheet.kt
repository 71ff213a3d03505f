/*
 * Builds a general editing sheet with the same layout as AmountSheet. showDialog, imported as
 * BottomSheetContentLayout, receives the title and the done and cancel callbacks, and its content
 * is one padded, full-width AmountField. Unlike AmountSheet, the keyboard defaults to plain text
 * and can be replaced. isError defaults to false and is passed through, and no currency code or
 * prefix flag is set.
 */
package app.storesettings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.drilldown.AmountField
import app.drilldown.showDialog as BottomSheetContentLayout
import app.theme2.Colors

/**
 * Bottom sheet with a single text field for editing a value.
 */
@Composable
fun TextEditSheet(
    value: String,
    onValueChange: (String) -> Unit,
    onDoneClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Default
    ),
    isError: Boolean = false,
    placeholder: String?,
    title: @Composable () -> Unit,
) {
    BottomSheetContentLayout(
        modifier = modifier,
        title = title,
        onDoneClick = onDoneClick,
        onCancelClick = onCancelClick,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Colors.horizontalPadding, vertical = Colors.verticalPadding)
        ) {
            // placeholder fills both the placeholder and label slots. value and onValueChange pass
            // through unchanged, so the caller holds the text.
            AmountField(
                value = value,
                onValueChanged = onValueChange,
                placeholder = placeholder,
                label = placeholder,
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = keyboardOptions,
                isError = isError,
            )
        }
    }

}
