package menu.management.ui

import f1.i3_2

/**
 * A suspend function; StartNewSheetAction launches it from its coroutine scope.
 */
suspend fun ShowNewSheetJob(sheetState: i3_2) {
    sheetState.i()
}
