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
import app.app.content.model2.Menu
import app.home.ui.IconResources
import app.theme2.Dimens
import app.ui.theme.TextStyles
import androidx.compose.ui.layout.ContentScale

@Composable
fun TodoTaskItem(
    item: TodoTaskData,
    onClick: () -> Unit,
    onDisplay: (Menu?) -> Unit
) {
    // Keyed on Unit, so this runs once while this item stays composed, not again when item
    // changes.
    LaunchedEffect(Unit) {
        // Null fields skip the report, so onDisplay never receives null from here.
        item.contentItemFields?.let { onDisplay(it) }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconResources.ResourceIcon(
            data = item.imageRes,
            modifier = Modifier.weight(1.5f),
            contentScale = ContentScale.a_2.a
        )
        Text(
            text = item.title,
            modifier = Modifier
                .padding(start = Dimens.itemSpacing)
                .weight(8.5f),
            style = TextStyles.typography.bodyLarge,
        )
        IconResources.ResourceIcon(
            data = item.actionRes,
            contentScale = ContentScale.a_2.f
        )
    }
}
