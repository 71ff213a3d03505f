/*
 * Draws a two-tab row for the basic info and offer settings pages. The caller owns the selected
 * index and receives the position of the tapped tab through onTabClick.
 */
package app.storesettings

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import app.theme.ColorPalette

object OrderTabRow {
    @Composable
    fun showTabs(
        selectedIndex: Int,
        modifier: Modifier = Modifier,
        onTabClick: (Int) -> Unit,
    ) {
        // selectedIndex drives both the TabRow indicator and each tab's text color, so it should
        // stay 0 or 1 to match the two tabs.
        TabRow(
            selectedTabIndex = selectedIndex,
            modifier = modifier,
            backgroundColor = MaterialTheme.colors.surface,
        ) {
            listOf(R.string.store_settings_basic_info, R.string.store_settings_offer_settings).forEachIndexed { i, tab ->
                val isSelected = selectedIndex == i

                // The selected tab's text uses ColorPalette.scrim and the other uses
                // ColorPalette.errorContainer; for example, selectedIndex 1 draws the offer
                // settings title in scrim.
                Tab(
                    selected = isSelected,
                    onClick = { onTabClick(i) },
                    text = {
                        Text(
                            // maps the tab to its title string
                            text = stringResource(id = tab),
                            color = if (isSelected) ColorPalette.scrim else ColorPalette.errorContainer
                        )
                    }
                )
            }
        }
    }
}
