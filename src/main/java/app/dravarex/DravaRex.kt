/*
 * Builds the menu-sync panel: a header row with the sync title and a close button, a divider, then
 * ItemRow with the item icons and a banner button. Items flow only into ItemRow, where each
 * contributes an icon and, through its title resource, that icon's content description. Both
 * callbacks pass straight through, and neither composable holds state.
 */
package app.dravarex

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.drilldown.BannerButton as showBanner
import app.dravarex.PrintSettingsComposables.closeIconContent
import app.theme.ColorPalette
import app.theme.TextStyles
import app.theme2.Colors
import com.valrerio.otter_merchant.R
import prileria.MenuSyncItemUiState

@Composable
fun DravaRex(
    modifier: Modifier = Modifier,
    items: List<MenuSyncItemUiState>,
    onItemClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = Colors.rowMinHeight)
                .padding(horizontal = Colors.spacing),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title uses TextStyles.title recoloured to the primary text colour, and
            // SpaceBetween pushes the close button to the far end.
            ProvideTextStyle(
                value = TextStyles.title.copy(color = ColorPalette.textPrimary),
                content = syncTitleContent
            )
            IconButton(onClick = onCloseClick, content = closeIconContent)
        }
        Divider()
        // remember keyed on onItemClick returns the same wrapper lambda across recompositions
        // until a different callback is passed, so ItemRow gets a stable instance.
        ItemRow(items, remember(onItemClick) { { onItemClick() } })
    }
}

@Composable
fun ItemRow(
    items: List<MenuSyncItemUiState>,
    onItemClick:() -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Colors.spacing)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Colors.spacing),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            LazyRow {
                // An empty list leaves the LazyRow blank while the banner still shows.
                items(items) { item ->
                    Image(
                        painter = painterResource(item.leadingIconResId),
                        contentDescription = stringResource(item.titleResId)
                    )
                }
            }
            Spacer(modifier = Modifier.width(Colors.spacing))
            // showBanner is the import alias of app.drilldown.BannerButton, and its label is the
            // sync-menu string resource.
            showBanner(
                onClick = onItemClick,
                labelRes = R.string.print_section_sync_menu,
            )
        }
        // This padding adds to the column's own horizontal padding, so the divider is inset by two
        // spacing units on each side.
        Divider(modifier = Modifier.padding(horizontal = Colors.spacing))
    }
}
