/*
 * Draws one bottom banner from a BottomBannerItem. An optional horizontal gradient sits behind
 * everything. A 60dp image sits in a layer beneath a text column holding a title row and an action
 * row. Each color field is an optional hex string run through parseHexColor, falling back to
 * ColorPalette.black. Each icon slot is drawn only when its fields are non-null, so a sparse item
 * keeps the same spacers and row heights.
 */
package app.home.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.TextStyles
import com.zaldavan.otter.mobile.screen.home.model.BottomBannerItem

@Composable
fun BottomBannerContent(bannerItem: BottomBannerItem) {

    // Each stop is spread as a vararg argument in list order, so the first stop is the leftmost
    // color; a null list yields no brush.
    val backgroundBrush = bannerItem.backgroundColorStops?.let { stops ->
        Brush.horizontalGradient(*stops.toTypedArray())
    }

    // Without stops the outer box gets the bare Modifier and paints no background of its own.
    val backgroundModifier = if (backgroundBrush != null) {
        Modifier
            .background(brush = backgroundBrush)
    } else {
        Modifier
    }

    Box(modifier = backgroundModifier) {
        // Drawn first, this layer lies under the text column, the later child of the same Box;
        // offset(16.dp) shifts it 16dp along x only, so the bottom-end image ends up 16dp right of
        // the outer edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .offset(16.dp)
        ) {
            bannerItem.leftIconUrlFields?.let {
                ResourceIcon(
                    resourceIconFields = it,
                    modifier = Modifier
                        .height(60.dp)
                        .width(60.dp)
                        .align(Alignment.BottomEnd)
                )
            }
        }

        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(10.dp))

            // SpaceBetween keeps the title at the start and pushes the marker to the end edge; the
            // 4dp spacer stays even with no marker.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = bannerItem.topDescription,
                    color = bannerItem.titleColor
                        ?.let { parseHexColor(hex = it) }
                        ?: ColorPalette.black,
                    style = TextStyles.labelLarge
                )

                Spacer(Modifier.width(4.dp))

                bannerItem.markerUrlFields?.let {
                    // FillHeight scales the marker to the full 24dp height, keeping its aspect
                    // ratio whatever that does to the 48dp width.
                    ResourceIcon(
                        resourceIconFields = it,
                        modifier = Modifier
                            .height(24.dp)
                            .width(48.dp),
                        contentScale = ContentScale.FillHeight
                    )
                }
            }

            Spacer(Modifier.height(6.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no action the text is empty rather than skipped, so this 20dp row and the
                // 6dp gap above it keep the layout unchanged.
                Text(
                    text = bannerItem.action?.text.orEmpty(),
                    color = bannerItem.subtitleColor
                        ?.let { parseHexColor(hex = it) }
                        ?: ColorPalette.black,
                    style = TextStyles.labelSmall
                )

                Spacer(Modifier.width(4.dp))

                // The !! below is reached only after action was seen non-null here; the icon then
                // follows the action text after the 4dp spacer.
                if (bannerItem.action != null) {
                    ResourceIcon(
                        resourceIconFields = bannerItem.action!!.iconUrlFields,
                        modifier = Modifier
                            .height(16.dp)
                            .width(16.dp)
                    )
                }
            }
        }
    }
}
