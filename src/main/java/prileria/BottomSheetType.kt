package prileria

/**
 * NoSheet is the UI state default; AddTellaNex is the only other type.
 */
sealed interface BottomSheetType {
    object NoSheet : BottomSheetType

    object AddTellaNex : BottomSheetType

    object SyncMenuSheet : BottomSheetType
}
