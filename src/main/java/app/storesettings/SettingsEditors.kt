/*
 * Provides two store-number composables: a row with fixed main text, a caller-supplied trailing
 * text and an apply button, and a bottom-sheet editor with a single numeric-keyboard field.
 * Neither keeps state of its own. Every click and edit goes out through a callback, and the field
 * shows only the value the caller passes in.
 */
package app.storesettings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.drilldown.AmountField
import app.drilldown.showDialog as BottomSheetContentLayout
import app.theme2.Colors
import com.valrerio.otter_merchant.R

/**
 * Item clicks go to onClick and button clicks go to onApplyClick. The main text is always
 * storeNumberComposable, so only the trailing text changes from call to call.
 */
@Composable
fun TrailingTextRow(
    modifier: Modifier = Modifier,
    trailingText: String,
    onClick: () -> Unit,
    onApplyClick: () -> Unit
) {
    ItemWithButton(
        modifier = modifier,
        onItemClick = onClick,
        onButtonClick = onApplyClick,
        buttonText = stringResource(R.string.store_settings_apply),
        trailing = {
            TextPlaceholderContent(text = trailingText).invoke()
        },
        text = storeNumberComposable
    )
}

/**
 * Each keystroke is only reported to onValueChange. The caller must store the new text and pass it
 * back as value, or the field keeps showing the old text.
 */
@Composable
fun BottomSheetEditor(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    onDoneClick: () -> Unit,
    onCancelClick: () -> Unit,
    title: @Composable () -> Unit = storeNumberComposableAlt,
) {
    BottomSheetContentLayout(
        modifier = modifier,
        title = title,
        onDoneClick = onDoneClick,
        onCancelClick = onCancelClick,
        content = {
            Column(modifier = Modifier.fillMaxWidth()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Colors.horizontalPadding, vertical = Colors.verticalPadding)
                ) {
                    // The label and placeholder share one string. isError is fixed at false, so
                    // this editor never marks its input as invalid.
                    AmountField(
                        value = value,
                        onValueChanged = onValueChange,
                        label = stringResource(R.string.store_settings_store_number),
                        placeholder = stringResource(R.string.store_settings_store_number),
                        modifier = Modifier.fillMaxWidth(),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                        ),
                        isError = false,
                    )
                }
            }
        }
    )
}
