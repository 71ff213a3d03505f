package menu.management.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextAlign
import app.drilldown.ActionButton
import app.drilldown.MenuItemFilterItem
import app.drilldown.MenuItemRow
import app.theme.ColorPalette
import app.theme.TextStyles
import com.zaldavan.android.money.NanoMoney
import com.valrerio.otter_merchant.R
import app.theme.Spacing
import menu3.MenuItem
import org.burnoutcrew.reorderable.ItemPosition
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable

// Sample data
val sampleMenuItems = listOf(
    MenuItem(
        id = "1",
        name = "Chips",
        price = NanoMoney("USD", 1, 0),
        inventory = 10000
    ),
    MenuItem(
        id = "2",
        name = "Vegetables",
        price = NanoMoney("USD", 2, 0),
        inventory = 20000,
    ),
    MenuItem(
        id = "3",
        name = "Chickens",
        price = NanoMoney("USD", 3, 2000),
        inventory = 100,
    ),
    MenuItem(
        id = "4",
        name = "Beef",
        price = NanoMoney("USD", 1, 0),
        inventory = 30,
    ),
    MenuItem(
        id = "5",
        name = "Taco",
        price = NanoMoney("USD", 1, 0),
        inventory = 30,
    ),
    MenuItem(
        id = "6",
        name = "Pork",
        price = NanoMoney("USD", 1, 0),
        inventory = 30,
    ),
    MenuItem(
        id = "7",
        name = "Corn",
        price = NanoMoney("USD", 1, 0),
        inventory = 30,
    )
)

/**
 * A composable function that displays a list of selectable menu items,
 * optionally followed by selection and bulk action controls.
 *
 * @param menuItems The complete list of [MenuItem] objects to be displayed.
 * @param checkedItems The list of [MenuItem] objects currently selected by the user.
 * @param modifier A [Modifier] for adding custom modifier elements to the layout.
 * @param filter A filter applied to the menu items outside of edit mode.
 * @param showEditControls Whether to show the reorderable list and the selection controls.
 * @param onMove A callback notified when a drag ends. It passes the 'from' and 'to' indices.
 */
@Composable
fun MenuItemSelector(
    menuItems: List<MenuItem>,
    checkedItems: List<MenuItem>,
    modifier: Modifier = Modifier,
    filter: MenuItemFilterItem = MenuItemFilterItem.ALL_MENU_ITEMS,
    showEditControls: Boolean = false,
    onItemClick: (MenuItem) -> Unit = {},
    onItemEdit: (MenuItem) -> Unit = {},
    onItemRemove: (MenuItem) -> Unit = {},
    onItemCheck: (MenuItem, Boolean) -> Unit = { _, _ -> },
    onSelectAll: () -> Unit = {},
    onDeselectAll: () -> Unit = {},
    onPullOn: () -> Unit = {},
    onPullOff: () -> Unit = {},
    onMore: () -> Unit = {},
    onMove: (Int, Int) -> Unit = { _, _ -> },
    showCount: Boolean = false
) {
    // Only the counts are compared, not the items themselves. An empty menu with nothing checked
    // therefore counts as all checked.
    val allChecked: Boolean = checkedItems.size == menuItems.size
    Column(modifier) {
        // weight(1f) gives the list all height left over in the Column, which keeps the edit
        // controls pinned below it rather than pushed off screen.
        MenuItemListContent(
            showEditControls = showEditControls,
            menuItems = menuItems,
            modifier = Modifier.weight(1f),
            filter = filter,
            isSelected = { item -> checkedItems.contains(item) },
            onItemClick = onItemClick,
            onItemEdit = onItemEdit,
            onItemRemove = onItemRemove,
            onItemCheck = onItemCheck,
            onMove = onMove,
            showCount = showCount
        )
        // The divider, select-all row and bulk actions appear only in edit mode, matching the
        // reorderable list above.
        if (showEditControls) {
            Column(Modifier.fillMaxWidth()) {
                Divider(
                    color = ColorPalette.divider,
                    thickness = Spacing.extraSmall
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TriStateCheckbox(
                        state = when {
                            // This is tested before the empty case. With no items at all, the box
                            // shows On and a click calls onDeselectAll.
                            allChecked -> ToggleableState.On
                            checkedItems.isEmpty() -> ToggleableState.Off
                            else -> ToggleableState.Indeterminate
                        },
                        onClick = {
                            if (allChecked) {
                                onDeselectAll()
                            } else {
                                onSelectAll()
                            }
                        },
                        colors = CheckboxDefaults.colors(checkedColor = ColorPalette.checkbox)
                    )
                    Text(
                        text = stringResource(R.string.select_all),
                        modifier = Modifier.padding(
                            start = Spacing.extraSmall,
                            top = Spacing.medium,
                            bottom = Spacing.medium
                        ),
                        style = TextStyles.labelLarge
                    )
                    // The count is the size of checkedItems, not of the visible rows. weight(1f)
                    // together with right alignment pushes it to the end of the row.
                    Text(
                        text = stringResource(R.string.select_menu_item_count, checkedItems.size),
                        modifier = Modifier
                            .padding(
                                start = Spacing.extraSmall,
                                top = Spacing.large,
                                end = Spacing.medium,
                                bottom = Spacing.large
                            )
                            .weight(1f),
                        color = colorResource(R.color.staticTextStandard),
                        textAlign = TextAlign.Right,
                        style = TextStyles.labelLarge
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.large)
            ) {
                ActionButton(
                    onClick = onPullOn,
                    labelRes = R.string.menu_item_pull_on,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = Spacing.large),
                    borderColor = ColorPalette.interactivePrimary,
                    disabledBorderColor = colorResource(R.color.interactiveFillPrimaryDisabled),
                    textColor = ColorPalette.interactivePrimary,
                    disabledTextColor = colorResource(R.color.interactiveFillPrimaryDisabled)
                )
                ActionButton(
                    onClick = onPullOff,
                    labelRes = R.string.menu_item_pull_off,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = Spacing.large),
                    borderColor = ColorPalette.interactivePrimary,
                    disabledBorderColor = colorResource(R.color.interactiveFillPrimaryDisabled),
                    textColor = ColorPalette.interactivePrimary,
                    disabledTextColor = colorResource(R.color.interactiveFillPrimaryDisabled)
                )
                Image(
                    painter = painterResource(R.drawable.ic_more_vertical),
                    contentDescription = "",
                    modifier = Modifier.clickable(onClick = onMore)
                )
            }
        }
    }
}


/**
 * A private helper composable that renders the scrollable list of menu items.
 * It uses [LazyColumn] for efficient rendering of potentially long lists.
 *
 * @param menuItems The list of [MenuItem] objects to display.
 * @param modifier A [Modifier] to apply to the [LazyColumn].
 * @param filter A filter to apply to the menu items list
 * @param isSelected A callback to determine if an item is selected (checked).
 * @param onItemClick A callback to handle click events on an item.
 * @param onItemEdit A callback to handle edit actions on an item.
 * @param onItemRemove A callback to handle removal of an item.
 * @param onItemCheck A callback to handle checkbox actions on an item.
 */
@Composable
private fun MenuItemLazyColumn(
    menuItems: List<MenuItem>,
    modifier: Modifier,
    filter: MenuItemFilterItem,
    isSelected: (MenuItem) -> Boolean,
    onItemClick: (MenuItem) -> Unit = {},
    onItemEdit: (MenuItem) -> Unit = {},
    onItemRemove: (MenuItem) -> Unit = {},
    onItemCheck: (MenuItem, Boolean) -> Unit = { _, _ -> },
    showCount: Boolean = false
) {
    LazyColumn(
        modifier = modifier,
        state = rememberLazyListState(),
        verticalArrangement = Arrangement.spacedBy(Spacing.small)
    ) {
        // Filter menu items based on the selected filter
        val filteredItems = menuItems.filter { menuItem ->
            when (filter) {
                // Any filter value other than ON_SHELF and OFF_SHELF falls through to showing
                // every item, the same as ALL_MENU_ITEMS.
                MenuItemFilterItem.ALL_MENU_ITEMS -> true
                MenuItemFilterItem.OFF_SHELF -> !menuItem.onShelf
                MenuItemFilterItem.ON_SHELF -> menuItem.onShelf
                else -> true
            }
        }

        // The same rule applies here: ids must be unique. The filtered list is rebuilt whenever
        // this content lambda runs again.
        items(
            filteredItems,
            key = { it.id }
        )
        { item ->
            MenuItemRow(
                menuItem = item,
                checked = isSelected(item),
                onCheckedChange = onItemCheck,
                showInventory = showCount,
                onClick = { onItemClick(item) },
                onInventoryUpdate = { onItemEdit(item) },
                onPullToggle = { onItemRemove(item) }
            )
        }
    }
}

/**
 * A composable for drag-and-drop reordering of menu items, designed specifically for edit mode.
 *
 * This composable uses a [LazyColumn] to display the menu items and handles drag-and-drop
 * reordering using an external drag-and-drop library. It also allows for other actions
 * like editing, removing and checking items.
 *
 * @param menuItems The list of [MenuItem] objects to be displayed.
 * @param modifier A [Modifier] to apply to the [LazyColumn].
 * @param isSelected A callback to determine if an item is selected (checked).
 * @param onItemClick A callback for when an item is clicked.
 * @param onItemEdit A callback for when an item's edit action is triggered.
 * @param onItemRemove A callback for when an item's removal is triggered.
 * @param onItemCheck A callback for when an item's check state changes.
 * @param onMove A callback notified when a drag ends. It passes the 'from' and 'to' indices.
 */
@Composable
private fun ReorderableEditModeLazyColumn(
    menuItems: List<MenuItem>,
    modifier: Modifier,
    isSelected: (MenuItem) -> Boolean,
    onItemClick: (MenuItem) -> Unit = {},
    onItemEdit: (MenuItem) -> Unit = {},
    onItemRemove: (MenuItem) -> Unit = {},
    onItemCheck: (MenuItem, Boolean) -> Unit = { _, _ -> },
    onMove: (Int, Int) -> Unit = { _, _ -> },
    showCount: Boolean = false
) {
    // Mutable state to hold the list of items that can be reordered
    val items = remember { mutableStateOf(menuItems) }

    // Reset the local order whenever a new list comes in
    LaunchedEffect(menuItems) {
        // The effect is keyed on menuItems, so a list equal to the previous one does not discard a
        // local reorder. Any different list replaces it, including one that arrives mid-drag.
        items.value = menuItems
    }

    // onMove fires at each step of a drag and only reorders the local copy. onDragEnd passes the
    // drag's start and end indices to the caller once. The caller must apply the move and pass
    // back a new list, or the next reset restores the old order.
    val reorderState = rememberReorderableLazyListState(
        // Function to handle the item drag event and update the items list
        onMove = remember(items) {
            { from: ItemPosition, to: ItemPosition ->
                // This is an immutable update pattern. Create a new list with the reordered items.
                items.value = items.value.toMutableList().apply {
                    // The item is removed first, then inserted at the target index of the
                    // shortened list. For example, [A, B, C, D] moved from 0 to 2 becomes [B, C,
                    // D], then [B, C, A, D]. Copying into a new list gives the state a new value,
                    // which triggers recomposition, and leaves the caller's list unchanged.
                    add(to.index, removeAt(from.index))
                }
            }
        },
        onDragEnd = remember(onMove) {
            { fromIndex: Int, toIndex: Int ->
                onMove(fromIndex, toIndex)
            }
        }
    )

    LazyColumn(
        modifier = modifier
            .reorderable(reorderState)
            .detectReorderAfterLongPress(reorderState),
        state = reorderState.listState,
        verticalArrangement = Arrangement.spacedBy(Spacing.small)
    ) {
        // The id is the row key, so ids must be unique within the list, or LazyColumn throws on
        // the duplicate. Stable keys also let a dragged row keep its identity while it moves.
        items(
            items.value,
            key = { it.id }
        )
        { item ->
            ReorderableItem(reorderState, key = item.id) { _ -> MenuItemRow(
                menuItem = item,
                showCheckbox = true,
                checked = isSelected(item),
                onCheckedChange = onItemCheck,
                showInventory = showCount,
                onClick = { onItemClick(item) },
                onInventoryUpdate = { onItemEdit(item) },
                onPullToggle = { onItemRemove(item) }
            ) }
        }
    }
}

/**
 * A composable function that displays a list of menu items.
 * It can render a drag-and-drop enabled list in edit mode or a standard
 * [LazyColumn] for viewing.
 *
 * @param showEditControls Whether to render the drag-and-drop enabled list.
 * @param menuItems The list of [MenuItem] objects to be displayed.
 * @param modifier A [Modifier] for adding custom modifier elements to the layout.
 * @param filter A filter applied to the menu items (e.g., all items, on/off shelf) outside of edit mode.
 * @param isSelected A callback to determine if an item is selected (checked).
 * @param onItemClick A callback to handle click events on an item.
 * @param onItemEdit A callback to handle edit actions on an item.
 * @param onItemRemove A callback to handle removal of an item.
 * @param onItemCheck A callback to handle checkbox actions on an item.
 * @param onMove A callback notified when a drag ends. It passes the 'from' and 'to' indices.
 */
@Composable
fun MenuItemListContent(
    showEditControls: Boolean,
    menuItems: List<MenuItem>,
    modifier: Modifier,
    filter: MenuItemFilterItem,
    isSelected: (MenuItem) -> Boolean,
    onItemClick: (MenuItem) -> Unit = {},
    onItemEdit: (MenuItem) -> Unit = {},
    onItemRemove: (MenuItem) -> Unit = {},
    onItemCheck: (MenuItem, Boolean) -> Unit = { _, _ -> },
    onMove: (Int, Int) -> Unit = { _, _ -> },
    showCount: Boolean = false
) {
    // The filter is not applied in edit mode. This keeps the indices passed to onMove as positions
    // in the full, unfiltered menuItems rather than in a filtered subset.
    if (showEditControls) {
        // Render a list with drag-and-drop reordering for edit mode.
        ReorderableEditModeLazyColumn(
            menuItems = menuItems,
            modifier = modifier,
            isSelected = isSelected,
            onItemClick = onItemClick,
            onItemEdit = onItemEdit,
            onItemRemove = onItemRemove,
            onItemCheck = onItemCheck,
            onMove = onMove,
            showCount = showCount
        )
    } else {
        // Render a standard filtered list for viewing.
        MenuItemLazyColumn(
            menuItems = menuItems,
            modifier = modifier,
            filter = filter,
            isSelected = isSelected,
            onItemClick = onItemClick,
            onItemEdit = onItemEdit,
            onItemRemove = onItemRemove,
            onItemCheck = onItemCheck,
            showCount = showCount
        )
    }
}
