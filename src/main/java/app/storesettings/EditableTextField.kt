/*
 * Shows the seat management setting both as a row and as an edit sheet. Neither holds state: the
 * caller owns the text and opens the sheet from onClick, then receives edits and the done and
 * cancel actions through callbacks.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

@Composable
fun EditableTextField(
    value: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A blank value, including one of only whitespace, shows the enter prompt in the trailing slot
    // instead of the value.
    ArrowItem(
        onClick = onClick,
        modifier = modifier,
        trailing = {
            Text(
                text = if (value.isBlank()) stringResource(R.string.store_settings_enter) else value,
            )
        },
        text = SeatManagementTexts.headerText,
    )
}

@Composable
fun SeatManagementEditor(
    value: String,
    onValueChange: (String) -> Unit,
    onDoneClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TextEditSheet(
        modifier = modifier,
        value = value,
        onDoneClick = onDoneClick,
        onCancelClick = onCancelClick,
        onValueChange = onValueChange,
        placeholder = stringResource(R.string.store_settings_seat_management),
        title = SeatManagementTexts.altHeaderText,
    )
}
