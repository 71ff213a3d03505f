package menu.management.ui

import f1.i3_2

/**
 * Same body as ShowNewSheetJob; must be called from a coroutine.
 */
suspend fun NewMenuViewJob(sheetState: i3_2) {
    sheetState.i()
}
