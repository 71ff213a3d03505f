/*
 * Thin composable wrappers that pass their arguments straight on to shared building blocks: one
 * makes a clickable row labelled with its number, the other makes a value-edit sheet limited by a
 * minimum and a maximum.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PickerItem(
    index: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The trailing slot is an empty lambda, so the row shows only the index as text; index 3
    // renders "3".
    ClickableRow(
        onClick = onClick,
        modifier = modifier,
        trailing = {},
        text = {
            Text(text = index.toString())
        },
    )
}

@Composable
fun ValueEditDialog(
    minValue: Int,
    maxValue: Int,
    initialValue: Int,
    onValueChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    onDoneClick: () -> Unit,
    onCancelClick: () -> Unit,
    content: @Composable () -> Unit = DinnersDurationComposables.dinnersDurationAltLambda
) {
    // When the caller gives no content, the body comes from a shared lambda in
    // DinnersDurationComposables.
    showEditSheet(
        modifier = modifier,
        minValue = minValue,
        maxValue = maxValue,
        initialValue = initialValue,
        onValueChange = onValueChange,
        onDoneClick = onDoneClick,
        onCancelClick = onCancelClick,
        content = content
    )
}
