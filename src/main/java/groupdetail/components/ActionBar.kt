/*
 * Shows a full-width bar with an outlined move button on the left and a remove button on the
 * right, labelled from MoveRemoveButtons, each forwarding its click to a caller-supplied callback
 * that defaults to doing nothing.
 */
package groupdetail.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designsystem.ThemeColors
import designsystem.ThemeColors as ColorTable

/**
 * Each button gets weight 1f, so the row's width splits evenly, and the 8dp end and start padding
 * leaves a 16dp gap between them; on a 360dp row each slot is 180dp and each visible button 172dp
 * wide by 52dp tall. remember keys on the callback, so the adapter is rebuilt only when a
 * different callback is passed.
 */
@Composable
fun ActionBar(
    modifier: Modifier = Modifier,
    onFirstAction: () -> Unit = DefaultFirstAction,
    onSecondAction: () -> Unit = DefaultSecondAction
) = Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
    content = {
        // Move item button
        TextButton(
            onClick = remember(onFirstAction) { OnClickAdapter(onFirstAction) },
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(0.5.dp, ThemeColors.overlay),
            content = MoveRemoveButtons.moveItemAltButton,
            modifier = Modifier
                .weight(weight = 1f, fill = true)
                .height(52.dp)
                .padding(end = 8.dp)
        )

        // Remove item button
        TextButton(
            onClick = remember(onSecondAction) { OnSecondaryClickAdapter(onSecondAction) },
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(0.5.dp, ColorTable.highlightColor),
            content = MoveRemoveButtons.removeItemButton,
            modifier = Modifier
                .weight(weight = 1f, fill = true)
                .height(52.dp)
                .padding(start = 8.dp)
        )
    }
)
