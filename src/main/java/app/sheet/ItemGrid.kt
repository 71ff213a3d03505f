/*
 * Lays out a list as a fixed-column grid: layoutItems splits the items into chunks of `columns`
 * and passes each chunk to layoutItemRows, which draws one Row of equal-weight cells with optional
 * vertical dividers between them. itemContent draws each cell and receives the item's index in the
 * whole list.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Rows are stacked with horizontalSpacing between them, while spacerSize becomes the gap between
 * cells inside each row. columns must be positive, because chunked throws IllegalArgumentException
 * otherwise; an empty list draws an empty Column.
 */
@Composable
fun <T> layoutItems(
    items: List<T>,
    columns: Int,
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = 0.dp,
    dividerSize: Dp = 0.dp,
    spacerSize: Dp = 0.dp,
    color: Color = LocalContentColor.current,
    alignment: Alignment.Vertical = Alignment.Top,
    itemContent: @Composable BoxScope.(index: Int, item: T) -> Unit
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(horizontalSpacing)) {
        // One row per chunk of `columns` items; the last row may be partial.
        items.chunked(columns).forEachIndexed { index, item ->
            layoutItemRows(
                items = item,
                rowIndex = index,
                columns = columns,
                horizontalSpacing = spacerSize,
                dividerSize = dividerSize,
                color = color,
                alignment = alignment,
                itemContent = itemContent
            )
        }
    }
}

@Composable
fun <T> layoutItemRows(
    items: List<T>,
    rowIndex: Int,
    columns: Int,
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = 0.dp,
    dividerSize: Dp = 0.dp,
    color: Color = LocalContentColor.current,
    alignment: Alignment.Vertical = Alignment.Top,
    itemContent: @Composable BoxScope.(index: Int, item: T) -> Unit,
) {
    // The gap slot is the larger of spacing and divider width, so 8dp spacing with a 1dp divider
    // gives an 8dp slot with the line centred in it.
    val finalDividerSize = if (horizontalSpacing < dividerSize) {
        dividerSize
    } else {
        horizontalSpacing
    }
    // Max intrinsic height makes the row as tall as its tallest cell, so the fillMaxHeight
    // dividers span the whole row.
    Row(
        modifier = modifier.height(IntrinsicSize.Max).fillMaxWidth(),
        verticalAlignment = alignment
    ) {
        (0 until columns).forEach { index ->
            if (index < items.size) {
                Box(
                    modifier = Modifier.weight(weight = 1F, fill = true),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // Turns the column position into the list index: column 1 of row 2 in a
                    // 3-column grid is 1 + 2*3 = 7.
                    itemContent(index + rowIndex * columns, items[index])
                }
                if (index != items.lastIndex) {
                    // Vertical divider centred in the gap between two items
                    Box(
                        modifier = Modifier.fillMaxHeight().width(finalDividerSize),
                        contentAlignment = Alignment.Center
                    ) {
                        Divider(
                            modifier = Modifier.fillMaxHeight().width(dividerSize),
                            color = color
                        )
                    }
                }
            } else {
                // An empty weighted cell stands in for each missing item, so cells keep the same
                // width as in full rows.
                Spacer(modifier = Modifier.weight(weight = 1F, fill = true))
                // Each placeholder adds a gap, so a row with k items has k-1 dividers plus
                // columns-k spacers, which is the same columns-1 fixed gaps as a full row.
                if (index != items.lastIndex) {
                    Spacer(
                        modifier = Modifier.width(finalDividerSize)
                    )
                }
            }
        }

    }
}
