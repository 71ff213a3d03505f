/*
 * Builds two store-settings composables around the seat-type value: clickableField shows it as a
 * tappable arrow row, and seatTypeField edits it in a text sheet that hands every change, done and
 * cancel back to the caller.
 */
package app.storesettings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

@Composable
internal fun clickableField(
    value: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ArrowItem(
        onClick = onClick,
        modifier = modifier,
        trailing = {
            Text(value.ifBlank {
                // ifBlank swaps in the enter prompt when the value is empty or only whitespace, so
                // an unset value shows a prompt instead of nothing.
                stringResource(R.string.store_settings_enter)
            })
        },
        text = seatTypeLabel
    )
}

@Composable
internal fun seatTypeField(
    value: String,
    onValueChange: (String) -> Unit,
    onDoneClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TextEditSheet(
        value = value,
        onValueChange = onValueChange,
        onDoneClick = onDoneClick,
        onCancelClick = onCancelClick,
        modifier = modifier,
        placeholder = stringResource(R.string.store_settings_seat_type),
        title = seatTypeLabelPreview
    )
}
