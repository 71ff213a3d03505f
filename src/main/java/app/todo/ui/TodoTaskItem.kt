/*
 * Shows one to-do task as a full-width clickable row with a leading icon, the title and a trailing
 * action icon, and reports the task's content fields through onContentDisplayed each time a
 * different task is bound.
 */
package app.todo.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import app.content.model2.ContentContentItemFields
import app.home.ui.ResourceIcon
import app.theme2.Dimens
import app.ui.theme.TextStyles

@Composable
fun TodoTaskItem(
    task: TodoTaskData,
    onContentClicked: () -> Unit,
    onContentDisplayed: (ContentContentItemFields) -> Unit
) {
    // Keyed on task, so this runs again whenever a different task is shown in this item.
    LaunchedEffect(task) {
        // Null fields skip the report, so onContentDisplayed never receives null from here.
        task.contentContentItemFields?.let { onContentDisplayed(it) }
    }
    // Padding comes before clickable, so the 16dp margin sits outside the touch and ripple area
    // and only the inner content responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable(onClick = onContentClicked),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights 1.5 and 8.5 split the width left after the unweighted trailing icon 15% to
        // 85%; Crop fills this slot and trims overflow.
        ResourceIcon(
            icon = task.imageRes,
            modifier = Modifier.weight(1.5f),
            contentScale = ContentScale.Crop
        )
        Text(
            text = task.title,
            modifier = Modifier
                .padding(start = Dimens.itemSpacing)
                .weight(8.5f),
            style = TextStyles.typography.bodyLarge,
        )
        // With no weight this icon is measured first at its own size, and ContentScale.None draws
        // it unscaled.
        ResourceIcon(
            icon = task.actionRes,
            contentScale = ContentScale.None
        )
    }
}
