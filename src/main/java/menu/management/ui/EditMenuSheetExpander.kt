package menu.management.ui

import f1.i3_2
import f1.j3_2
import f1.n6_2

/**
 * A suspend function, so callers must launch it in a coroutine scope.
 */
suspend fun EditMenuSheetExpander(sheetState: i3_2) {
    n6_2.b(sheetState, j3_2.Expanded)
}
