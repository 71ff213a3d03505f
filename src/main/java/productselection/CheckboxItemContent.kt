/*
 * Wraps a product label in a checkbox row bound to selected and onToggle. The text argument
 * becomes the label's image URL.
 */
package productselection

import androidx.compose.runtime.Composable

@Composable
fun CheckboxItemContent(
    selected: Boolean,
    onToggle: (Boolean) -> Unit,
    text: String,
    content: @Composable () -> Unit
) {
    FramedList.CheckboxRow(
        checked = selected,
        onCheckedChange = onToggle,
        content = { ProductLabelContent(content = content, imageUrl = text) }
    )
}
