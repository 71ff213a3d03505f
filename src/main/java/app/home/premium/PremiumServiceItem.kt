/*
 * Draws one premium item as a bordered, clickable card. On the left is a text column with the
 * title and marker, the description, and the action text with its icon. On the right is the main
 * image. Clicks reach onClick through the Card, and onImpression runs from a LaunchedEffect keyed
 * on Unit.
 */
package app.home.premium

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.home.ui.ResourceIcon
import app.ui.theme.TextStyles
import com.valrerio.otter_merchant.R

/**
 * The opt-in covers the material Card overload that takes onClick, which is marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PremiumServiceItem(
    item: PremiumItemData,
    onClick: () -> Unit = {},
    onImpression: () -> Unit = {},
) {
    // Fires once when the card enters composition.
    LaunchedEffect(Unit) { onImpression() }

    // Elevation is zero, so only the one-dp stroke border outlines the card.
    Card(
        onClick = onClick,
        modifier = Modifier.testTag("home_premium_service_card"),
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, colorResource(R.color.strokeRaiseColor)),
        elevation = 0.dp
    ) {
        // Row takes the height of its tallest child so the text column can fill it.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // The weights split the row's inner width 7 to 3 between this column and the image, so
            // 300dp gives 210dp and 90dp. SpaceEvenly spreads the title row, description and
            // action row over the full height.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(7f),
                verticalArrangement = Arrangement.SpaceEvenly
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(item.title, style = TextStyles.titleSmall)
                    Spacer(Modifier.width(4.dp))
                    // The marker box is 24 by 48 dp, and FillHeight scales the image to that
                    // height while keeping its aspect ratio.
                    ResourceIcon(
                        item.markerRes,
                        Modifier
                            .height(24.dp)
                            .width(48.dp),
                        contentScale = ContentScale.FillHeight
                    )
                }
                Text(item.desc, style = TextStyles.labelSmall)
                Row {
                    Text(item.actionText, style = TextStyles.labelMedium)
                    // ContentScale.None draws the action icon at its own size without scaling it.
                    ResourceIcon(item.actionRes, contentScale = ContentScale.None)
                }
            }
            ResourceIcon(item.imageRes, Modifier.weight(3f))
        }
    }
}
