/*
 * Shows a title on the left, with an optional gray subtitle, and a toggle switch on the right. The
 * on/off state is kept locally, so it survives recomposition and saved-state restore, and each
 * change is reported to the caller.
 */
package app.drilldown

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.TextStyles

@Composable
internal fun ToggleListItem(
    primaryText: String,
    secondaryText: String,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    // The checked argument only sets the starting value. Passing a different checked value later
    // does not reset this state.
    var isChecked by rememberSaveable { mutableStateOf(checked) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(modifier = Modifier.align(Alignment.CenterStart)) {
            Text(
                text = primaryText,
                style = TextStyles.typography.titleMedium
            )
            // A blank or whitespace-only subtitle is skipped entirely instead of being drawn as an
            // empty line.
            if (secondaryText.isNotBlank()) {
                Text(
                    text = secondaryText,
                    style = TextStyles.typography.bodyMedium,
                    color = Color.Gray,
                )
            }
        }

        // Local state is updated before the callback runs, so the switch redraws even if the
        // caller ignores the new value.
        ToggleSwitch(
            checked = isChecked,
            onCheckedChange = {
                isChecked = it
                onCheckedChange(it)
            },
            modifier = Modifier.align(Alignment.CenterEnd)
        )
    }
}
