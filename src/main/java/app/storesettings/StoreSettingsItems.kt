/*
 * Builds the two pieces for the unpaid-order cancel duration setting. A tappable row shows the
 * current value. A numeric text sheet edits it, and the caller owns the value and the open or
 * closed state between them.
 */
package app.storesettings

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

@Composable
internal fun ActionButton(
    value: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Int is shown as plain digits in the trailing slot, for example 15 becomes "15"; the row
    // has no divider and only forwards the tap.
    ArrowItem(
        modifier = modifier,
        onClick = onClick,
        showDivider = false,
        trailing = {
            Text(
                text = value.toString()
            )
        },
        text = { Text(stringResource(R.string.store_settings_duration_to_cancel_unpaid_orders)) }

    )
}

@Composable
internal fun CancelDurationField(
    value: String,
    onValueChange: (String) -> Unit,
    onDoneClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The value stays a String so empty or partial input can be held while typing. The Number
    // keyboard only chooses which keyboard appears and does not filter characters, so parsing is
    // left to the caller.
    TextEditSheet(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        onDoneClick = onDoneClick,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        placeholder = stringResource(R.string.store_settings_duration_to_cancel_unpaid_orders_label),
        title = { Text(stringResource(R.string.store_settings_duration_to_cancel_unpaid_orders)) },
        onCancelClick = onCancelClick,
    )
}
