/*
 * Two singleton commands, Show and Hide, that BottomSheetHandler carries out.
 */
package app.sheet

sealed interface SheetAction {
    object Show : SheetAction
    object Hide : SheetAction
}
