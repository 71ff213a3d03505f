package app.storesettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A number sheet over EditBottomSheet: its picker's rows are minValue..maxValue, starting at
 * initialValue, and a turn reports the number of the row chosen; content is the sheet's title.
 */
@Composable
fun showEditSheet(
    modifier: Modifier,
    minValue: Int,
    maxValue: Int,
    initialValue: Int,
    onValueChange: (Int) -> Unit,
    onDoneClick: () -> Unit,
    onCancelClick: () -> Unit,
    content: @Composable () -> Unit,
) = EditBottomSheet(
    modifier = modifier,
    pickerItemCount = maxValue - minValue + 1,
    pickerStartIndex = initialValue - minValue,
    pickerVisibleItemCount = 3,
    onValueChange = { index -> onValueChange(minValue + index) },
    onDoneClick = onDoneClick,
    onCancelClick = onCancelClick,
    title = content,
)
