/*
 * Draws one banner item from its MagnetItemData: an optional image loaded from the menu label's
 * text, then a padded column on an optional gradient. The column holds a header row (icon, title,
 * action icon) over a row with a marker icon and the description. Each optional resource is drawn
 * only when non-null, and missing text colors fall back to black.
 */
package app.home.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.home.ui.ResourceIcon
import app.theme.TextStyles
import app.ui.theme.ColorPalette
import coil.compose.rememberAsyncImagePainter

class ItemContentLambda(val state: MagnetItemData) {

    @Composable
    operator fun invoke() {
        val item = state
        val labelText = item.contentContentItemFields.menuLabel()
        // A null label or a null or empty text skips the image entirely.
        val text = labelText?.text()

        // Optional background image behind the item content
        if (!text.isNullOrEmpty()) {
            // The label text is the image source; the image is emitted before the column and has
            // no content description.
            Image(painter = rememberAsyncImagePainter(text), contentDescription = null, modifier = Modifier.fillMaxSize())
        }
        // Without color stops the plain Modifier is kept and no background is drawn; otherwise the
        // stops form a linear gradient with default start and end points.
        val bgColor = item.backgroundColorStops?.let {
            val b = Brush.linearGradient(*it)
            Modifier.background(b)
        } ?: Modifier
        // The background comes before the padding in the chain, so the gradient also covers the
        // 16dp and 5dp padding.
        Column(
            bgColor.padding(
                horizontal = 16.dp, vertical = 5.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            // SpaceBetween pins the icon and title group to the start and the action icon to the
            // end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    item.imageRes?.let {
                        ResourceIcon(it, Modifier.height(20.dp).width(20.dp))
                        // The spacer is added only with the icon, so a title without an icon
                        // starts flush.
                        Spacer(Modifier.width(4.dp))
                    }
                    Text(text = item.title, color = item.titleColor ?: ColorPalette.black, style = TextStyles.labelLarge)
                }
                item.actionRes?.let {
                    // FillHeight scales the image to the 24dp height inside the 48dp-wide box.
                    ResourceIcon(it, Modifier.height(24.dp).width(48.dp), contentScale = ContentScale.FillHeight)
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Without a marker, the description is the only child and sits at the start.
                item.markerRes?.let {
                    ResourceIcon(it, Modifier.height(22.dp).width(22.dp))
                }

                Text(
                    text = item.desc, modifier = Modifier.padding(top = 4.dp), color = item.descColor ?: ColorPalette.black,
                    style = app.ui.theme.TextStyles.labelSmall,
                )

            }
        }
    }
}
