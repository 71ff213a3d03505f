/*
 * Two-state marker for whether the bottom sheet is hidden or shown.
 */
package app.printoptions

sealed interface BottomSheetType {
    object Hidden : BottomSheetType
    object Shown : BottomSheetType
}
