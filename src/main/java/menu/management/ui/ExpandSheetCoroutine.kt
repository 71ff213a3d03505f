package menu.management.ui

import androidx.compose.material.ModalBottomSheetState

/**
 * Opens the sheet through show(), Material's public way to Expanded (animateTo is internal); a sheet
 * no taller than half the screen has no half-expanded stop.
 */
suspend fun expandSheetCoroutine(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.show()
}
