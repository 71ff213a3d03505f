package app.home.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import app.home.QuickEntryItemGeneralUiState
import app.home.QuickEntryItemQuantityUiState
import app.home.QuickEntryItemVasUiState
import app.home.QuickEntryTabUiState
import app.home.QuickEntryUiState
import coil.compose.AsyncImage

/**
 * The tabs of the quick entrance: the selected one filled with its gradient, the others with their
 * own colour. Each tab reports itself shown (onTabSelect) when it first appears.
 */
@Composable
internal fun ItemStrip(
    selectedIndex: Int,
    tabs: List<QuickEntryTabUiState>,
    onTabClick: (Int) -> Unit,
    onTabSelect: (Int) -> Unit,
) {
    tabs.forEachIndexed { index, tab ->
        val selected = index == selectedIndex
        // Colours that do not parse are left out; with fewer than two stops no gradient is drawn.
        val background = if (selected) {
            val stops = tab.selectedBackgroundGradient.mapNotNull { it.toColorOrNull() }
            if (stops.size >= 2) Brush.horizontalGradient(stops) else SolidColor(Color.Transparent)
        } else {
            SolidColor(tab.unselectedBackgroundColor?.toColorOrNull() ?: Color.Transparent)
        }
        Tab(
            selected = selected,
            onClick = { onTabClick(index) },
            modifier = Modifier.height(tabHeight).background(background),
        ) {
            Text(tab.title)
        }
        LaunchedEffect(tab.title) { onTabSelect(index) }
    }
}

/**
 * A cell of a four-column grid: icon and title; tappable only when the entry has an action.
 */
internal fun GeneralGridItemContent(
    onGeneralItemClick: (Int, Int, Int) -> Unit,
    index: Int,
    size: Int,
    onGeneralItemSelect: (Int, Int, Int) -> Unit,
): @Composable BoxScope.(Int, QuickEntryItemGeneralUiState) -> Unit = { itemIndex, item ->
    val onClick = remember(onGeneralItemClick, index, size, itemIndex) {
        { onGeneralItemClick(index, size, itemIndex) }
    }
    QuickEntryItem(
        onClick = onClick,
        enable = item.action != null,
        leadingIcon = { LabelText(item)() },
        title = { LabelWithEffect(item, onGeneralItemSelect, index, size, itemIndex)() },
    )
}

/**
 * A cell of a three-column grid: a figure with its unit, and its caption below.
 */
internal fun QuantityGridItemContent(
    onQuantityItemClick: (Int, Int, Int) -> Unit,
    index: Int,
    size: Int,
    onQuantityItemSelect: (Int, Int, Int) -> Unit,
): @Composable BoxScope.(Int, QuickEntryItemQuantityUiState) -> Unit = { itemIndex, item ->
    val onClick = remember(onQuantityItemClick, index, size, itemIndex) {
        { onQuantityItemClick(index, size, itemIndex) }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = item.action != null, onClick = onClick)
            .padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row {
            Text(item.title, style = MaterialTheme.typography.h6)
            Text(item.subTitleSuffix, style = MaterialTheme.typography.caption)
        }
        Text(item.subTitle, style = MaterialTheme.typography.caption)
    }
    LaunchedEffect(item.title) { onQuantityItemSelect(index, size, itemIndex) }
}

@Composable
internal fun BannerItem(
    onClick: () -> Unit,
    modifier: Modifier,
    hasAction: Boolean,
    image: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    QuickEntryItem(onClick = onClick, modifier = modifier, enable = hasAction, leadingIcon = image, title = content)
}

@Composable
internal fun BannerImage(content: QuickEntryUiState.Banner) {
    AsyncImage(model = content.banner.group, contentDescription = null, modifier = Modifier.size(24.dp))
}

/**
 * The entry's icon, loaded from its uri.
 */
@Composable
internal fun TitleTextContent(icon: String) {
    TitleText(icon)()
}

/**
 * The badge drawn over the entry's icon, when it has one.
 */
@Composable
internal fun ValueTextContent(item: QuickEntryItemVasUiState) {
    item.subTitleAttachment?.let {
        AsyncImage(model = it, contentDescription = null, modifier = Modifier.height(16.dp))
    }
}
