/*
 * OfferSection turns the first entry of a content item into a CouponBarData, reports it as
 * displayed and shows it as an OfferCard. OfferCard draws a clickable pill-shaped row: an optional
 * Lottie icon, the title, and a small gray action icon. Clicking the card passes the same block
 * back through onContentClicked. LottieImage chooses where its animation comes from and plays it
 * three times.
 */
package coupon.display

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.analytics.setup.AnalyticsTracker
import app.content.base.ContentElement
import app.content.model.ContentQuery.Data.Page.Section.ContentItem
import app.content.model.ContentQuery.Data.Page.Section.ContentItem.ContentBlock
import app.dimens.Spacing
import app.home.ui.IconResources
import app.theme.AppTypography
import app.theme.ColorPalette
import app.theme3.ColorTokens
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.valrerio.otter_merchant.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OfferCard(
    data: CouponBarData,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .padding(horizontal = Spacing.screenPadding, vertical = Spacing.screenPadding)
    ) {
        // RoundedCornerShape(100) sets each corner to 100 percent, which gives fully round ends,
        // and onClick makes the whole pill respond to taps.
        Surface(
            onClick = onClick,
            shape = RoundedCornerShape(100),
            color = data.backgroundColor ?: ColorPalette.surface,
            contentColor = ColorTokens.onSurface
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .padding(horizontal = Spacing.contentPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.width(Spacing.itemSpacing))

                val fields = data.lottieRes

                // With no icon fields, only the two spacers come before the title.
                if (fields != null) {
                    // A known icon name plays the bundled animation, anything else is loaded from its URL
                    val iconResId = IconResources.iconResourceIds[fields.firstLabel]
                    if (iconResId != null) {
                        LottieImage(
                            modifier = Modifier.size(48.dp),
                            resourceId = iconResId
                        )
                    }
                    // This check is the opposite of the one above, so exactly one LottieImage is
                    // drawn.
                    if (iconResId == null) {
                        LottieImage(
                            modifier = Modifier.size(48.dp),
                            resourceId = null,
                            url = fields.secondLabel
                        )
                    }
                }

                Spacer(Modifier.width(Spacing.itemSpacing))

                // weight(1f) gives the title all the remaining width, which pushes the action icon
                // to the end of the row.
                Text(
                    text = data.title,
                    modifier = Modifier.weight(1f),
                    style = AppTypography.body
                )

                Spacer(Modifier.width(Spacing.itemSpacing))

                IconResources.ResourceIcon(
                    data.actionRes,
                    Modifier.size(16.dp),
                    tint = ColorFilter.tint(Color.Gray)
                )
            }
        }
    }
}

@Composable
fun LottieImage(
    modifier: Modifier = Modifier,
    resourceId: Int? = null,
    url: String? = null
) {
    // Falls back to the mascot animation when neither a resource nor a URL is given
    val spec = when {
        // The resource is checked first, so when both a resource and a URL are given, the URL is
        // ignored.
        resourceId != null -> LottieCompositionSpec.RawRes(resourceId)
        url != null -> LottieCompositionSpec.Url(url)
        else -> LottieCompositionSpec.RawRes(R.raw.lottie_mascot_red_pocket)
    }
    // The composition is remembered per spec, and its value stays null until loading finishes.
    val composition = rememberLottieComposition(spec)

    // With iterations = 3 the animation plays three times and then stops.
    val state = animateLottieCompositionAsState(
        composition = composition.value,
        iterations = 3
    )

    // Progress is passed as a lambda, so it is read when the frame is drawn.
    LottieAnimation(
        composition = composition.value,
        progress = { state.progress },
        modifier = modifier
    )
}

@Composable
fun OfferSection(
    container: ContentItem,
    onContentClicked: (ContentElement) -> Unit,
    onContentDisplayed: (ContentElement) -> Unit,
) {
    // Only the first content entry is used, and an empty list renders nothing.
    val content = container.contents.firstOrNull()

    // Any entry that is not a ContentBlock also leaves couponBarData null.
    val block = content as? ContentBlock

    val couponBarData = block?.let {
        CouponBarData(
            title = block.getTitle().orEmpty(),
            lottieRes = block.icon,
            actionRes = block.actions.firstOrNull()?.image,
            layout = block.subtitle.orEmpty(),
            backgroundColor = AnalyticsTracker.PropertyMapper
                .toPropertyMap(block.properties)["background_color"]
                ?.let { IconResources.parseHexColor(it) },
            contentItemFields = block
        )
    }

    // Reported on every composition of the section
    couponBarData?.contentItemFields?.let { element ->
        onContentDisplayed(element)
    }

    // The card is drawn only when a block was mapped, and a click forwards that same block.
    couponBarData?.let {
        OfferCard(
            data = it,
            onClick = {
                it.contentItemFields?.let { element ->
                    onContentClicked(element)
                }
            }
        )
    }
}
