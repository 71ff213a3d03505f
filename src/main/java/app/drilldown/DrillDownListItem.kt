/*
 * Draws a clickable list row with a title on the left and a gray value on the right, optionally
 * followed by an arrow icon. Taps anywhere in the row go to one callback, and an optional asterisk
 * can mark the title.
 */
package app.drilldown

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.dimens.Dimens
import app.theme.ColorPalette
import app.theme.TextStyles
import com.valrerio.otter_merchant.R

/**
 * The caller's modifier sets the row's size and padding. The arrow is shown by default, the
 * asterisk is hidden by default, and onClick does nothing by default.
 */
@Composable
internal fun DrillDownListItem(
    leadingText: String,
    endingText: String,
    modifier: Modifier,
    showArrow: Boolean = true,
    showAsterisk: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Clickable sits on the outer box, so taps on any part of the row call onClick, not only taps
    // on the texts.
    Box(
        modifier = modifier.clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Row(modifier = Modifier.align(Alignment.CenterStart)) {
            // Weight 1f gives this group all the width left after the trailing group is measured,
            // which pushes the value and arrow to the right edge.
            Row(modifier = Modifier.weight(1f)) {
                Text(
                    text = leadingText,
                    style = TextStyles.titleMedium,
                )

                if (showAsterisk) {
                    Text(
                        text = "*",
                        color = ColorPalette.primaryContainer,
                        style = TextStyles.titleMedium,
                    )
                }
            }

            Row {
                Text(
                    text = endingText,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = Color.Gray,
                    style = TextStyles.bodyMedium,
                )

                // Start padding keeps the arrow apart from the value text, and both are centered
                // vertically within the trailing row.
                if (showArrow) {
                    Icon(
                        painter = painterResource(R.drawable.ic_drill_down_arrow),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = Dimens.iconPadding)
                            .align(Alignment.CenterVertically),
                    )
                }
            }
        }
    }
}
