/*
 * Renders a list of template variable groups as bordered cards that can optionally be dragged into
 * a new order. ReorderableGroupList picks one of two LazyColumns based on the reorderable flag,
 * keys every item by its group description, and passes each group to ReorderableItemContent, which
 * decides whether the row is clickable. TemplateRow draws the card itself and turns a group's
 * option value into a short label. Both column variants read the same list state from the caller's
 * ReorderableLazyListState, and the caller keeps the order of groups and handles clicks through
 * onVariableItemClick.
 */
package app.template.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette as AppColors
import components.AppIcon
import app.printoptions.OptionValue
import com.zaldavan.internal.android.network.models.print.PrintSizeOption as SizeOption
import app.printoptions.VariableGroupUiState
import com.valrerio.otter_merchant.R
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.reorderable

/**
 * Row showing a group's name and, when given, its current option value with a drill-down icon.
 */
@Composable
fun TemplateRow(
    name: String,
    value: OptionValue? = null,
) {
    // Each row gets 16dp rounded corners and a 1dp border in the app's border color.
    Card(
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(1.dp, AppColors.border),
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The drag handle is drawn on every row, even when the list is shown with
                // reordering turned off.
                Icon(
                    painter = painterResource(R.drawable.compose_ic_drag_handle_sharp),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.Unspecified,
                )
                Spacer(Modifier.width(4.dp))
                Text(name)
                // Without a value the row shows only the handle and the name, with no label and no
                // drill-down icon.
                if (value != null) {
                    // The weighted spacer takes all spare width, which pushes the value label and
                    // the icon to the right edge.
                    Spacer(Modifier.weight(1f))
                    // Values that are neither boolean nor size get no label here, but they still
                    // get the drill-down icon below.
                    when (value) {
                        is OptionValue.BooleanValue -> {
                            // A boolean value reads as shown for true and as hidden for false.
                            Text(
                                stringResource(
                                    if (value.value) {
                                        R.string.printer_template_text_size_shown
                                    } else {
                                        R.string.printer_template_text_size_hidden
                                    }
                                ),
                                fontSize = 12.sp,
                            )
                        }
                        is OptionValue.SizeOptionValue -> {
                            // The six size options fold into three labels. Because this when is
                            // used as a value, it must cover every constant, so a new size option
                            // needs a branch here before the code compiles. For example,
                            // SIZE_OPTION_X_LARGE gives the bold label, drawn in bold weight.
                            val label = when (value.value) {
                                // Unspecified is displayed the same way as hidden.
                                SizeOption.SIZE_OPTION_HIDDEN,
                                SizeOption.SIZE_OPTION_UNSPECIFIED ->
                                    TextSizeLabel(R.string.printer_template_text_size_hidden, FontWeight.Normal)
                                SizeOption.SIZE_OPTION_STANDARD,
                                SizeOption.SIZE_OPTION_SMALL ->
                                    TextSizeLabel(R.string.printer_label_template_text_weight_normal, FontWeight.Normal)
                                SizeOption.SIZE_OPTION_LARGE,
                                SizeOption.SIZE_OPTION_X_LARGE ->
                                    TextSizeLabel(R.string.printer_label_template_text_weight_bold, FontWeight.Bold)
                            }
                            Text(
                                stringResource(label.textRes),
                                fontSize = 12.sp,
                                fontWeight = label.fontWeight,
                            )
                        }
                        else -> {}
                    }
                    // The drill-down icon appears for any non-null value, whatever its type.
                    AppIcon(
                        painter = painterResource(R.drawable.compose_ic_drill_down_sharp),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified,
                    )
                }
            }
        }
    }
}

/**
 * The opt-in is needed because Surface with an onClick parameter is an experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReorderableItemContent(
    group: VariableGroupUiState,
    index: Int,
    onVariableItemClick: (position: Int, index: Int) -> Unit,
) {
    // singleOrNull yields null both for an empty list and for a list of two or more, so only
    // groups with exactly one variable become clickable and show a value.
    val variable = group.variables.singleOrNull()
    // A click passes the row's list position and 0, the index of the only variable. The remember
    // block is keyed on the callback and the position, so the handler is rebuilt after the row
    // moves.
    if (variable != null) {
        // Just clicking on the item will be enough
        Surface(
            onClick = remember(onVariableItemClick, index) { { onVariableItemClick(index, 0) } },
        ) {
            TemplateRow(
                name = group.description,
                value = variable.value,
            )
        }
    } else {
        // Groups with zero or several variables get a plain row with no click handling and no
        // value.
        TemplateRow(
            name = group.description,
        )
    }
}

@Composable
fun ReorderableGroupList(
    groups: List<VariableGroupUiState>,
    reorderable: Boolean,
    reorderableState: ReorderableLazyListState,
    modifier: Modifier = Modifier,
    onVariableItemClick: (position: Int, index: Int) -> Unit,
) {
    // Both branches use the same listState, so switching the flag keeps the scroll position.
    if (reorderable) {
        // The reorderable modifier feeds drag moves into the state, and
        // detectReorderAfterLongPress starts a drag only after a long press, which leaves plain
        // taps for item clicks.
        LazyColumn(
            modifier = modifier
                .reorderable(reorderableState)
                .detectReorderAfterLongPress(reorderableState),
            state = reorderableState.listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Keys come from each group's description, so descriptions must be unique within the
            // list, because LazyColumn rejects a repeated key. The content type is null for every
            // item.
            items(
                count = groups.size,
                key = IndexedItemAdapter(GroupKeySelector, groups),
                contentType = ItemTypeProvider(groups),
            ) { position ->
                val item = groups[position]
                // The ReorderableItem key has to match the lazy item key, which is why it is also
                // the description.
                ReorderableItem(reorderableState, key = item.description) { _ ->
                    ReorderableItemContent(
                        group = item,
                        index = position,
                        onVariableItemClick = onVariableItemClick,
                    )
                }
            }
        }
    } else {
        // Without the drag modifiers the rows cannot be moved, but single-variable rows still
        // respond to clicks.
        LazyColumn(
            modifier = modifier,
            state = reorderableState.listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            items(
                count = groups.size,
                key = IndexedItemAdapter(GroupKeySelector, groups),
                contentType = ItemTypeProvider(groups),
            ) { position ->
                val item = groups[position]
                // This is the same content as the draggable branch, just not wrapped in
                // ReorderableItem.
                ReorderableItemContent(
                    group = item,
                    index = position,
                    onVariableItemClick = onVariableItemClick,
                )
            }
        }
    }
}
