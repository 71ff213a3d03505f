/*
 * Draws a tappable home-screen entry row: a rounded Surface with a vertical gradient behind a
 * caller-supplied leading icon, a caller-supplied title and a fixed drill-down icon at the end.
 * The title slot fills the leftover width, which pushes the drill-down icon to the far edge. The
 * title also inherits a button text style with slightly wider letter spacing. ItemShape is shared
 * by the Surface and the gradient so both round the same corners.
 */
package app.home.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valrerio.otter_merchant.R
import androidx.compose.material.Icon
import theme.ColorPalette
import theme.Dimens

/**
 * 12dp corners, used for both the Surface shape and the gradient background so the fill stays
 * inside the same outline as the click area.
 */
val ItemShape = RoundedCornerShape(12.dp)

/**
 * @param enable.用于判断是否有跳转，true则有，false为无
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun QuickEntryItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enable: Boolean = true,
    leadingIcon: @Composable () -> Unit,
    title: @Composable () -> Unit
) {
    // The caller's modifier sits on this outer Box, so size and placement apply around the whole
    // Surface.
    Box(modifier = modifier) {
        Surface(
            onClick = onClick,
            enabled = enable,//enabled为false，默认无点击反馈
            shape = ItemShape
        ) {
            // gradient background behind the row
            Box(
                modifier = Modifier.background(
                    brush = Brush.verticalGradient(listOf(Color(0xFFF1DED9), Color(0xFFF5F5F5))),
                    shape = ItemShape
                )
            ) {
                // The row is at least 58dp tall even when its slots are smaller, with
                // Dimens.ItemPadding on every side and Dimens.ItemSpacing between children.
                Row(
                    modifier = Modifier
                        .heightIn(min = 58.dp)
                        .padding(horizontal = Dimens.ItemPadding, vertical = Dimens.ItemPadding),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.ItemSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    //icon
                    leadingIcon()
                    // Only the title is wrapped, so the leading icon and drill-down icon ignore
                    // this style.
                    ProvideTextStyle(value = MaterialTheme.typography.button.copy(letterSpacing = 0.25.sp)) {
                        // SlotContent weights the title 1f in the row, so it takes all the width
                        // the two icons leave.
                        SlotContent(content = title)
                    }
                    // A null contentDescription leaves this icon unannounced by accessibility
                    // services.
                    Icon(
                        painter = painterResource(R.drawable.compose_ic_drill_down_sharp),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = ColorPalette.IconColor
                    )
                }
            }
        }
    }
}
