package app.grid

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Lays items out in rows of [columns] equal cells, [spacing] apart both ways; a short last row
 * keeps its cells at the same width. Cells get a border when [borderWidth] is above zero. The cell
 * content receives the item's index and the item.
 */
@Composable
fun <T> CssVerticalGrid(
    items: List<T>,
    columns: Int,
    modifier: Modifier = Modifier,
    spacing: Dp = 0.dp,
    borderWidth: Dp = 0.dp,
    borderColor: Color = Color.Transparent,
    itemContent: @Composable BoxScope.(Int, T) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(spacing)) {
        items.chunked(columns).forEachIndexed { row, rowItems ->
            Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
                rowItems.forEachIndexed { column, item ->
                    val cell = if (borderWidth > 0.dp) Modifier.border(borderWidth, borderColor) else Modifier
                    Box(modifier = Modifier.weight(1f).then(cell)) {
                        itemContent(row * columns + column, item)
                    }
                }
                repeat(columns - rowItems.size) { Spacer(modifier = Modifier.weight(1f)) }
            }
        }
    }
}
