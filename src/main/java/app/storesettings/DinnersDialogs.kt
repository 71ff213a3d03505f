/*
 * Supplies two composables for the dinners setting: a tappable row that shows a count, and an edit
 * sheet that takes a value with min and max. The caller holds the value and applies changes
 * through the callbacks.
 */
package app.storesettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun DinnersCard(
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The trailing slot builds a DispatchBufferTextLambda from count and calls what it returns,
    // anew on each composition.
    ArrowItem(
        onClick = onClick,
        modifier = modifier,
        trailing = { DispatchBufferTextLambda(count)() },
        text = BufferTimeText.BufferTimeTextComposable
    )
}

@Composable
internal fun DinnersPicker(
    value: Int,
    min: Int,
    max: Int,
    onValueChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    onDoneClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    return showEditSheet(
        modifier,
        initialValue = value,
        minValue = min,
        maxValue = max,
        onValueChange = onValueChange,
        onDoneClick = onDoneClick,
        onCancelClick = onCancelClick,
        content = BufferTimeText.BufferTimeTextOutlined
    )
}
