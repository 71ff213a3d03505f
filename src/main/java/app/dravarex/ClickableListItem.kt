/*
 * Renders a tappable bordered row made of a tinted leading icon, a headline that fills the spare
 * width in a fixed text style, caller-supplied trailing content, and a drill-down arrow. The
 * caller's click handler and modifier go to the outer ClickableSurface, while the inner Row places
 * the pieces with the theme's spacing.
 */
package app.dravarex

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import androidx.annotation.DrawableRes
import app.components.ClickableSurface
import app.theme.ColorPalette
import app.theme2.Colors
import app.ui.borderStroke
import com.valrerio.otter_merchant.R

@Composable
fun ListItem(
    onClick: () -> Unit,
    headlineText: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    trailingContent: @Composable () -> Unit
) {
    ClickableSurface(
        onClick = onClick,
        modifier = modifier,
        border = borderStroke(1, ColorPalette.border)
    ) {
        // The row starts from a fresh modifier; the caller's one stays on the surface
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Colors.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null, // 添加描述以提高无障碍性
                modifier = Modifier.size(Colors.iconSize),
                tint = ColorPalette.errorContainer
            )
            Spacer(modifier = Modifier.width(Colors.spacing))
            // weight(1f) gives this box all width left after the fixed-size icons, spacers and
            // trailing content, so those stay pinned to the edges whatever the headline's length.
            Box(modifier = Modifier.weight(1f)) {
                // Text inside headlineText that sets no style of its own inherits body1 at 18sp
                // with a 20sp line height and the primary text colour.
                ProvideTextStyle(
                    value = MaterialTheme.typography.body1.copy(
                        color = ColorPalette.textPrimary,
                        fontSize = 18.sp,
                        lineHeight = 20.sp
                    ),
                    content = headlineText
                )
            }
            Spacer(modifier = Modifier.width(Colors.spacing))
            trailingContent()
            // Trailing content can be empty; this spacer and the arrow still render.
            Spacer(modifier = Modifier.width(Colors.trailingSpacing))
            // Color.Unspecified leaves the arrow in its drawable's own colours, unlike the tinted
            // leading icon.
            Icon(
                painter = painterResource(R.drawable.ic_drill_down_arrow),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}
