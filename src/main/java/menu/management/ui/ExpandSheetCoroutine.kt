package menu.management.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

/**
 * Targets Expanded, never HalfExpanded, in line with the hidden-or-expanded rule.
 */
suspend fun expandSheetCoroutine(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.animateTo(ModalBottomSheetValue.Expanded)
}
