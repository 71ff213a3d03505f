/*
 * Defines the events the ungrouped products UI sends. These cover search text, per-index check
 * toggles, retry, item clicks, navigation, clearing and bottom sheet visibility.
 */
package ungrouped

sealed interface UngroupedEvent {
  data class SearchValueChange(val value: String) : UngroupedEvent

  data class ProductCheckedChange(val index: Int, val isChecked: Boolean) : UngroupedEvent

  object Retry : UngroupedEvent

  sealed interface ItemEvent : UngroupedEvent {
    object ItemEventNone : ItemEvent
    data class ClickItem(val index: Int) : ItemEvent
    object ItemEventAlt : ItemEvent
  }

  object Back : UngroupedEvent

  object Dismiss : UngroupedEvent

  object Clear : UngroupedEvent

  data class BottomSheetShowHideChanged(val isVisible: Boolean) : UngroupedEvent
}
