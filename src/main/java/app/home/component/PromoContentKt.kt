/*
 * Renders the home quick-entry section as a tab row followed by the selected tab's contents, each
 * drawn according to its type. PromoTabs reads tabs[selectedIndex] and walks its contents in
 * order. General and Vas contents become four-column CssVerticalGrids, Quantity contents become a
 * bordered three-column grid, and Banner contents become a BannerItem. Click callbacks are called
 * with the tab index, the content index and, for grid cells, the item index. The *Select callbacks
 * are handed down with the same indices and default to no-op objects, while the *Click callbacks
 * must be supplied.
 */
package app.home.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import app.grid.CssVerticalGrid
import app.home.NavigationAction
import app.home.QuickEntryItemVasUiState
import app.home.QuickEntryTabUiState
import app.home.QuickEntryUiState
import app.theme.Dimens
import app.ui.AppSurface
import androidx.compose.foundation.layout.size
import app.dravarex.TextLabelContent

/**
 * Used both as the vertical gap between the tab row and each content block and as the spacing
 * argument of every grid.
 */
val itemSpacing = 16.dp
val tabHeight = 40.dp
/**
 * Half the tab height, so 40dp / 2 gives a 20dp square.
 */
val tabModifier = Modifier.size(tabHeight / 2)

/**
 * selectedIndex must be a valid index into tabs. It is read directly as tabs[selectedIndex], so an
 * empty list or an out-of-range value throws IndexOutOfBoundsException.
 */
@Composable
internal fun PromoTabs(
    tabs: List<QuickEntryTabUiState>,
    selectedIndex: Int,
    onTabSelect: (Int) -> Unit = TabClickDefault,
    onBannerSelect: (Int, Int) -> Unit = BannerClickDefault,
    onGeneralItemSelect: (Int, Int, Int) -> Unit = GeneralItemClickDefault,
    onQuantityItemSelect: (Int, Int, Int) -> Unit = QuantityItemClickDefault,
    onVasItemSelect: (Int, Int, Int) -> Unit = VasItemClickDefault,
    onTabClick: (Int) -> Unit,
    onBannerClick: (Int, Int) -> Unit,
    onGeneralItemClick: (Int, Int, Int) -> Unit,
    onQuantityItemClick: (Int, Int, Int) -> Unit,
    onVasItemClick: (Int, Int, Int) -> Unit
) {
    AppSurface {
        Column(
            modifier = Modifier
                .testTag("home_quick_entrance_container_v3")
                .fillMaxWidth()
                .padding(vertical = Dimens.verticalPadding),
            verticalArrangement = Arrangement.spacedBy(itemSpacing)
        ) {
            // The empty indicator and divider lambdas leave only the strip's items drawn, on the
            // theme's surface color.
            TabRow(
                selectedTabIndex = selectedIndex,
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
                backgroundColor = MaterialTheme.colors.surface,
                indicator = {},
                divider = {}
            ) {
                // ItemStrip receives both tab callbacks, the click one and the select one, along
                // with the current selection.
                ItemStrip(selectedIndex, tabs, onTabClick, onTabSelect)
            }
            val selectedTab = tabs[selectedIndex]
            // contentIndex is the position within the selected tab and becomes the second argument
            // of every callback below. A content that matches none of the four types draws
            // nothing.
            selectedTab.contents.forEachIndexed { contentIndex, content ->
                if (content is QuickEntryUiState.General) {
                    // General items share the four-column layout and item padding with Vas items,
                    // and differ only in the cell builder.
                    CssVerticalGrid(
                        content.items,
                        4,
                        Modifier.fillMaxWidth().padding(horizontal = Dimens.itemPadding),
                        itemSpacing,
                        itemContent = GeneralGridItemContent(
                            onGeneralItemClick,
                            selectedIndex,
                            contentIndex,
                            onGeneralItemSelect
                        )
                    )
                } else if (content is QuickEntryUiState.Vas) {
                    CssVerticalGrid(
                        content.items,
                        4,
                        Modifier.fillMaxWidth().padding(horizontal = Dimens.itemPadding),
                        itemSpacing,
                        itemContent = VasGridItemContent(
                            onVasItemClick,
                            selectedIndex,
                            contentIndex,
                            onVasItemSelect
                        )
                    )
                } else if (content is QuickEntryUiState.Quantity) {
                    // Quantity grids use three columns, the horizontal padding instead of the item
                    // padding, and a 1dp border around cells.
                    CssVerticalGrid(
                        content.items,
                        3,
                        Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
                        itemSpacing,
                        borderWidth = 1.dp,
                        borderColor = Color(0x1F000000),
                        itemContent = QuantityGridItemContent(
                            onQuantityItemClick,
                            selectedIndex,
                            contentIndex,
                            onQuantityItemSelect
                        )
                    )
                } else if (content is QuickEntryUiState.Banner) {
                    // Keyed on the callback and both indices, this lambda is rebuilt only when one
                    // of them changes, so recompositions with the same inputs hand BannerItem the
                    // same instance. For tab 2 and content 5, a click calls onBannerClick(2, 5).
                    val onClick = remember(onBannerClick, selectedIndex, contentIndex) {
                        {
                            onBannerClick(
                                selectedIndex,
                                contentIndex
                            )
                        }
                    }
                    // A null action only sets hasAction to false; onClick is still passed to
                    // BannerItem either way.
                    val action = content.banner.action
                    // The select callback goes to BannerContent with the same tab and content
                    // indices as the click callback.
                    BannerItem(
                        onClick = onClick,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.bannerPadding),
                        hasAction = action != null,
                        image = { BannerImage(content) },
                        content = { BannerContent(content, onBannerSelect, selectedIndex, contentIndex) }
                    )
                }
            }
        }
    }
}

/**
 * Builds the cell content for a Vas grid, called with the tab index as index and the content
 * position as size. The button is enabled only when the item has an action, and a null subtitle
 * leaves that slot empty.
 */
private fun VasGridItemContent(
        onVasItemClick: (Int, Int, Int) -> Unit,
        index: Int,
        size: Int,
        onVasItemSelect: (Int, Int, Int) -> Unit,
    ): @Composable BoxScope.(Int, QuickEntryItemVasUiState) -> Unit = { itemIndex, vasItem ->
        val onClick = remember(onVasItemClick, index, size, itemIndex) {
            { onVasItemClick(index, size, itemIndex) }
        }
        val subtitle = vasItem.subTitle
        IconTitleButton(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.itemPadding),
            enabled = vasItem.action != null,
            badgeContent = { ValueTextContent(vasItem) },
            subLabelContent = if (subtitle != null) { { TextLabelContent(subtitle) } } else null,
            icon = { TitleTextContent(vasItem.group) },
            title = { TitleEffectContent(vasItem, onVasItemSelect, index, size, itemIndex) }
        )
    }

/**
 * Builds a NavigationAction.Web with a fixed address and an empty map as its second argument.
 */
internal fun defaultLink() = NavigationAction.Web("https://www.google.com", emptyMap())

/**
 * toColorInt parses the string and throws on text it cannot read; runCatching turns any such
 * failure into null. For example, "#FF0000" gives opaque red, while "nothing" gives null.
 */
internal fun String.toColorOrNull(): Color? = kotlin.runCatching { (Color(toColorInt())) }.getOrNull()
