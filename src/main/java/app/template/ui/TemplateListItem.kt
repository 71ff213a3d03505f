/*
 * Renders one tappable row with a title on the left and, on the right, a supporting text followed
 * by a drill-down icon. Both the supporting text and the icon are tinted with the palette's icon
 * color. SpaceBetween pushes the two groups to opposite edges of the full-width row, and the whole
 * Surface forwards taps to onClick.
 */
package app.template.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Icon
import palette.defaultContentColor as localContentValue
import androidx.compose.material.LocalContentColor
import theme.AppTypography
import theme.ColorPalette
import com.valrerio.otter_merchant.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TemplateItem(
    title: String,
    supportiveText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Surface(onClick = onClick, modifier = modifier) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Text falls back to LocalContentColor when no color is passed, so this provider
            // colors only the title. The supporting text sets its own color.
            CompositionLocalProvider(LocalContentColor provides localContentValue()) {
                Text(title, style = AppTypography.captionStyle)
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(supportiveText, style = AppTypography.labelStyle, color = ColorPalette.IconColor)

                // A null contentDescription makes accessibility services skip the icon, so the
                // row's texts alone describe it.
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
