/*
 * Builds the composable content for one menu item in a reorderable list. Given whether the row is
 * being dragged, it animates a shadow, wraps the item callbacks as no-argument actions and renders
 * the item as an editable MenuItemRow.
 */
package menu.management.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.drilldown.MenuItemRow
import app.theme.Dimens
import menu3.MenuItem

/**
 * Each wrapper fixes this item, so MenuItemRow gets no-argument actions: tap runs onClick, edit
 * runs onLongClick and delete runs onDragEnd. The drag handle shows only when canDrag returns true
 * for the item.
 */
internal fun ReorderableItemContent(
    item: MenuItem,
    canDrag: Function1<MenuItem, Boolean>,
    onSelectedChange: Function2<MenuItem, Boolean, Unit>,
    selected: Boolean,
    onClick: Function1<MenuItem, Unit>,
    onLongClick: Function1<MenuItem, Unit>,
    onDragEnd: Function1<MenuItem, Unit>
): @Composable BoxScope.(Boolean) -> Unit = { isDragging ->
    // The dragged row is lifted with an animated shadow.
    val elevation by animateDpAsState(if (isDragging) Dimens.dragElevation else 0.dp)
    val modifier = Modifier.shadow(elevation).background(MaterialTheme.colors.surface)
    val onUi = ItemTapAction(onClick, item)
    val onEdit = ItemLongClickAction(onLongClick, item)
    val onDelete = ItemClickAction(onDragEnd, item)
    val isDragHandleAvailable = canDrag(item)
    MenuItemRow(
        menuItem = item,
        modifier = modifier,
        isEditMode = true,
        isDragHandleAvailable = isDragHandleAvailable,
        onUi = onUi,
        onEdit = onEdit,
        onDelete = onDelete,
        onCheckedChange = onSelectedChange,
        selected = selected
    )
}
