/*
 * Lays out a selectable list row: a checkbox, then a bordered card holding a small remote image
 * beside content supplied by the caller. Selection state is hoisted, so the row shows whatever
 * checked says and reports taps only through onCheckedChange.
 */
package app.dravarex

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme2.Colors

/**
 * The caller must feed the new value back into checked, or tapping the box leaves it unchanged on
 * screen.
 */
@Composable
fun ImageCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    imageUrl: String,
    content: @Composable ColumnScope.() -> Unit
) {
    // The outer paddings differ: Colors.spacing goes before the checkbox and Colors.edgePadding
    // after the card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Colors.spacing, end = Colors.edgePadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = ColorPalette.checkboxColors()
        )
        // The outer card has 16dp corners and a 1dp shadowTint border around the image and the
        // content.
        Card(
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(1.dp, ColorPalette.shadowTint),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(Colors.contentPadding),
                verticalAlignment = Alignment.Top
            ) {
                // The inner card with 4dp corners clips the corners of the image inside it.
                Card(
                    shape = RoundedCornerShape(4.dp),
                ) {
                    ImageIconContent(imageUrl)
                }
                // Leaves a gap of Colors.contentPadding between the image and the column.
                Spacer(
                    modifier = Modifier.width(Colors.contentPadding),
                )
                // The caller's content stacks vertically, with Colors.spacing between its
                // children.
                Column(
                    verticalArrangement = Arrangement.spacedBy(Colors.spacing)
                ) {
                    content()
                }
            }
        }
    }
}
