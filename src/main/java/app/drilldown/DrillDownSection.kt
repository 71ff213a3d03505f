/*
 * Draws a full-width card with a border, a title on the left and a drill-down arrow on the right,
 * and makes the whole card clickable. When the item list is non-empty, it adds a horizontally
 * scrolling row under the title, with one DrillDownItem for each entry. The composable keeps no
 * state of its own: the caller supplies the items and handles the tap.
 */
package app.drilldown

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppShapes
import app.theme.ColorPalette
import app.theme.TextStyles
import app.theme2.Colors
import com.valrerio.otter_merchant.R

@Composable
fun DrillDownSection(
    title: String,
    modifier: Modifier = Modifier,
    items: List<OptionItem> = emptyList(),
    onClick: () -> Unit = {}
){
    // Border and clickable come after the caller's modifier and fillMaxWidth, so they cover the
    // whole card. Taps that the item row does not handle itself reach onClick.
    Box(
        modifier = modifier.fillMaxWidth()
            .border(1.dp, ColorPalette.border, AppShapes.card)
            .clickable { onClick() }
    ) {
        // The padding sits inside the border, so the content is inset from the outline by one
        // spacing unit.
        Column(
            modifier = Modifier.padding(Colors.spacing)
        ) {
            // SpaceBetween pushes the title to the start and the arrow to the end, whatever the
            // title's length.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Title Text
                Text(
                    text = title,
                    style = TextStyles.typography.titleSmall,
                )

                // Arrow Icon centered
                Icon(
                    painter = painterResource(id = R.drawable.ic_drill_down_arrow),
                    contentDescription = "",
                    modifier = Modifier.padding(start = Colors.spacing)
                        .align(Alignment.CenterVertically),
                )
            }

            // Items list (horizontal scrollable row)
            if (items.isNotEmpty()){
                // The spacer lives inside the isNotEmpty check, so an empty list gives a card with
                // only the title row and no extra bottom gap.
                Spacer(Modifier.height(Colors.spacing))
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(Colors.spacing),
                ) {
                    // Items are shown in list order. spacedBy puts the gap only between
                    // neighbours, not before the first item or after the last.
                    items(items){ item ->
                        DrillDownItem(item)
                    }
                }
            }
        }
    }
}
