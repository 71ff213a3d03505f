/*
 * Builds a home-screen magnets block in Compose. The top row is 160dp high: on the left it shows a
 * large magnet or a large-magnet list, and on the right it stacks the regular magnets. Below that
 * is a row of two bottom banners. Regular magnets are built from the container's ContentBlock
 * children, while the large magnets and the banners come from MagnetState. Events go out through
 * two callback pairs: the Action-based pair serves the state-driven parts, and the
 * ContentContentItemFields pair serves the content-block magnets.
 */
package app.home.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zaldavan.otter.mobile.screen.home.model.Action
import com.zaldavan.otter.mobile.screen.home.model.MagnetState
import com.valrerio.otter_merchant.R
import app.analytics.setup.AnalyticsTracker
import app.content.fragment.ContentContentItemFields
import app.content.model.ContentItem
import app.content.model.ContentBlock
import app.theme2.parseHexColor
import app.di.Dimensions
import app.ui.components.ClickableCard

/**
 * The V2 callbacks take an Action and are used for the large magnets and the bottom banners. The
 * other two callbacks receive the regular magnet's source item.
 */
@Composable
fun MagnetsSection(
    container: ContentItem,
    magnetState: MagnetState,
    onContentClickedV2: (Action) -> Unit,
    onContentDisplayedV2: (Action) -> Unit,
    onContentClicked: (ContentContentItemFields) -> Unit,
    onContentDisplayed: (ContentContentItemFields) -> Unit
) {
    // Keeps only the ContentBlock children, so other sub-content types never become magnets.
    val magnetItems = container.subContents
        .filterIsInstance<ContentBlock>()
        .map { contentItem ->
            val propertyMap = AnalyticsTracker.PropertyMapper
                .toPropertyMap(contentItem.properties)
            
            // Colours are read as nullable strings. A missing key gives null, so no colour is used
            // for it.
            val backgroundFromColor = propertyMap["background_from_color"] as String?
            val backgroundToColor = propertyMap["background_to_color"] as String?
            val backgroundFrom = backgroundFromColor?.let { parseHexColor(it) }
            val backgroundTo = backgroundToColor?.let { parseHexColor(it) }
            
            // Create gradient if both colors exist
            val backgroundGradient = if (backgroundFrom != null && backgroundTo != null) {
                // Two stops make a gradient that runs from the start colour at position 0 to the
                // end colour at position 1. If only one colour parses, the whole gradient is null
                // and no colour is used.
                arrayOf(
                    0f to backgroundFrom,
                    1f to backgroundTo
                )
            } else null
            
            // A missing title, subtitle or layout becomes an empty string. The destination comes
            // from the first link, or is null when there are no links. The original block is kept
            // so the display and click callbacks can report it.
            MagnetItemData(
                contentItem.title ?: "",
                contentItem.subtitle ?: "",
                contentItem.icon,
                contentItem.style,
                contentItem.links.firstOrNull()?.destination,
                (propertyMap["title_color"] as String?)?.let { parseHexColor(it) },
                (propertyMap["subtitle_color"] as String?)?.let { parseHexColor(it) },
                backgroundGradient,
                contentItem.layout ?: "",
                contentItem
            )
        }
    
    // The section hides only when showIfNoItem is exactly false and there are no items. If
    // showIfNoItem is null or true, the section still renders even with zero magnets.
    if (container.showIfNoItem != false || magnetItems.isNotEmpty()) {
        Surface(
            modifier = Modifier
                .padding(horizontal = Dimensions.defaultPadding, vertical = Dimensions.defaultPadding)
                .testTag("home_magnets_container")
        ) {
            Column(modifier = Modifier) {
                // This fixed 160dp row sets the height of both columns inside it, because each
                // column fills the row's height.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .background(colorResource(R.color.surfaceBackgroundColor)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This column and the one on the right both have weight 1f. They split the
                    // width equally after the 10dp spacer between them.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f, fill = true)
                            .fillMaxHeight()
                    ) {
                        // Show LargeMagnet or LargeMagnetList
                        if (magnetState.largeMagnetState != null) {
                            // largeMagnetState takes priority over largeMagnetListState. If both
                            // are null, this column holds only the trailing spacer. A null Action
                            // from the click wrapper is dropped before it reaches
                            // onContentClickedV2.
                            LargeMagnet(
                                magnetState.largeMagnetState,
                                160.dp,
                                LargeMagnetClickLambda(magnetState) { action -> action?.let(onContentClickedV2) },
                                onContentDisplayedV2
                            )
                        } else if (magnetState.largeMagnetListState != null) {
                            // Here too, a null Action from the click wrapper is dropped.
                            LargeMagnetList(
                                magnetState.largeMagnetListState,
                                160.dp,
                                LargeMagnetListClickLambda(magnetState) { action -> action?.let(onContentClickedV2) },
                                onContentDisplayedV2
                            )
                        }
                        Spacer(modifier = Modifier.height(10.dp).fillMaxWidth())
                    }
                    
                    Spacer(modifier = Modifier.width(10.dp).fillMaxHeight())
                    
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f, fill = true)
                            .fillMaxHeight()
                    ) {
                        // Show regular magnets
                        val regularMagnets = magnetItems.filter { item -> 
                            item.layout == androidx.room.m_2.a(2)
                        }
                        
                        // Only items whose layout equals the value from androidx.room.m_2.a(2) are
                        // shown here. Spacers go between items only, so there is none before the
                        // first item.
                        regularMagnets.forEachIndexed { index, item ->
                            if (index > 0) {
                                Spacer(modifier = Modifier.size(10.dp).fillMaxWidth())
                            }
                            
                            // Reported as displayed once per item
                            LaunchedEffect(item.contentContentItemFields) {
                                onContentDisplayed(item.contentContentItemFields)
                            }
                            // The index sets the test tag, so the first regular magnet is tagged
                            // Magnet0.
                            MagnetItem(
                                item,
                                78.dp,
                                index,
                                MagnetItemClickLambda(onContentClicked, item)
                            )
                        }
                        Spacer(modifier = Modifier.height(10.dp).fillMaxWidth())
                    }
                }
                
                // This strip uses the surface background colour and separates the top row from the
                // banners.
                Spacer(
                    modifier = Modifier
                        .height(10.dp)
                        .fillMaxWidth()
                        .background(colorResource(R.color.surfaceBackgroundColor))
                )
                
                // Show bottom banners
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.surfaceBackgroundColor)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The two banner boxes have equal weight, so they split the width around the
                    // 10dp spacer.
                    Box(modifier = Modifier.weight(1f, fill = true)) {
                        // The display callback looks up the item at the reported index in
                        // leftBottomBannerState and forwards its Action.
                        BottomBanner(
                            magnetState.leftBottomBannerState,
                            90.dp,
                            BottomBannerClickLambda(magnetState, onContentClickedV2),
                            { index -> onContentDisplayedV2(magnetState.leftBottomBannerState.items[index].action) }
                        )
                    }
                    
                    Spacer(modifier = Modifier.width(10.dp).fillMaxHeight())
                    
                    Box(modifier = Modifier.weight(1f, fill = true)) {
                        // Both the click and display callbacks look up the item at the reported
                        // index in rightBottomBannerState.
                        BottomBanner(
                            magnetState.rightBottomBannerState,
                            90.dp,
                            { index -> onContentClickedV2(magnetState.rightBottomBannerState.items[index].action) },
                            { index -> onContentDisplayedV2(magnetState.rightBottomBannerState.items[index].action) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * The default click handler does nothing, so a card with no handler still shows as clickable.
 */
@Composable
fun MagnetItem(
    item: MagnetItemData,
    height: Dp,
    index: Int,
    onContentClicked: () -> Unit = {}
) {
    // A corner value of 12 passed as an Int means 12 percent of the card's size, not 12dp.
    ClickableCard(
        onClick = onContentClicked,
        modifier = Modifier
            .height(height)
            .testTag("Magnet$index"),
        shape = RoundedCornerShape(12)
    ) {
        // The card's content comes entirely from MagnetContent, which receives the whole item
        // data.
        MagnetContent(item)
    }
}
