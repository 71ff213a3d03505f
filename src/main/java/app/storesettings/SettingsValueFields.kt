/*
 * Provides a settings row and its editing sheet for one text value. SettingsValueField shows the
 * value beside diningWayLabel and forwards taps to onClick. SettingsValueEditor passes the value
 * and its three callbacks to TextEditSheet, titled diningWayTitle with the
 * store_settings_dinning_way string as placeholder.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

@Composable
fun SettingsValueField(
    value: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ArrowItem(
        onClick = onClick,
        modifier = modifier,
        text = diningWayLabel,
        trailing = {
            // A blank value shows the "enter" prompt instead.
            Text(
                text = if (value.isBlank()) stringResource(R.string.store_settings_enter) else value,
            )
        },
    )
}

@Composable
fun SettingsValueEditor(
    value: String,
    onValueChange: (String) -> Unit,
    onDoneClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // No value is kept here; edits only leave through onValueChange, so the caller must pass the
    // updated text back in on the next call.
    TextEditSheet(
        value = value,
        onValueChange = onValueChange,
        onDoneClick = onDoneClick,
        onCancelClick = onCancelClick,
        modifier = modifier,
        placeholder = stringResource(R.string.store_settings_dinning_way),
        title = diningWayTitle,
    )
}
