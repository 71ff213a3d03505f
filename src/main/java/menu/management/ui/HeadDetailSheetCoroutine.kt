package menu.management.ui

import f1.ModalBottomSheetState
import f1.ModalBottomSheetValue

internal suspend fun HeadDetailSheetCoroutine(sheetState: ModalBottomSheetState) {
    // Suspends until the sheet reaches Expanded, so it needs a coroutine.
    sheetState.animateTo(ModalBottomSheetValue.Expanded)
}
