/*
 * Renders a quick-entry home item as promo tabs and turns each tab, tab-content and item display
 * or click into a HomeEvent sent to onSelect. Every lambda puts this item's index in front of the
 * indices that PromoTabs reports. The display callbacks come first and the click callbacks after.
 * They are passed by position, so their order must match the parameter order of PromoTabs.
 */
package app.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.home.ClickGeneralItemEvent
import app.home.ClickQuantityItemEvent
import app.home.ClickTabContentEvent
import app.home.ClickTabEvent
import app.home.ClickVasItemEvent
import app.home.Display
import app.home.DisplayGeneralItemEvent
import app.home.DisplayQuantityItemEvent
import app.home.DisplayTabContentEvent
import app.home.DisplayTabEvent
import app.home.HomeEvent
import app.home.HomeItem
import app.home.component.PromoTabs

/**
 * Example: with index 3, a click on content 1 of tab 2 emits ClickTabContentEvent(3, 2, 1).
 */
@Composable
internal fun HomeContentRenderer(
  state: HomeItem,
  onSelect: (HomeEvent) -> Unit,
  index: Int
) {
  // The state must be a QuickEntryItem, or this cast throws.
  val tabItems = (state as HomeItem.QuickEntryItem).tabs
  // Each callback is remembered for the current onSelect and index.
  PromoTabs(
    tabs = tabItems,
    selectedIndex = state.selectedTabIndex,
    remember(onSelect, index) {
      { tabIndex: Int -> onSelect(DisplayTabEvent(index, tabIndex)) }
    },
    remember(onSelect, index) {
      { tabIndex: Int, contentIndex: Int -> onSelect(DisplayTabContentEvent(index, tabIndex, contentIndex)) }
    },
    remember(onSelect, index) {
      { groupIdx: Int, tabIdx: Int, contentIdx: Int ->
        onSelect(DisplayGeneralItemEvent(index, groupIdx, tabIdx, contentIdx))
      }
    },
    remember(onSelect, index) {
      { groupIdx: Int, tabIdx: Int, contentIdx: Int ->
        onSelect(DisplayQuantityItemEvent(index, groupIdx, tabIdx, contentIdx))
      }
    },
    remember(onSelect, index) {
      { groupIdx: Int, tabIdx: Int, contentIdx: Int ->
        onSelect(Display(index, groupIdx, tabIdx, contentIdx))
      }
    },
    remember(onSelect, index) {
      { tabIndex: Int -> onSelect(ClickTabEvent(index, tabIndex)) }
    },
    remember(onSelect, index) {
      { tabIndex: Int, contentIndex: Int -> onSelect(ClickTabContentEvent(index, tabIndex, contentIndex)) }
    },
    remember(onSelect, index) {
      { groupIdx: Int, tabIdx: Int, contentIdx: Int ->
        onSelect(ClickGeneralItemEvent(index, groupIdx, tabIdx, contentIdx))
      }
    },
    remember(onSelect, index) {
      { groupIdx: Int, tabIdx: Int, contentIdx: Int ->
        onSelect(ClickQuantityItemEvent(index, groupIdx, tabIdx, contentIdx))
      }
    },
    remember(onSelect, index) {
      { groupIdx: Int, tabIdx: Int, contentIdx: Int ->
        onSelect(ClickVasItemEvent(index, groupIdx, tabIdx, contentIdx))
      }
    }
  )
}
