/*
 * Suspends while the given bottom sheet state animates to shown.
 */
package menu.management.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

internal suspend fun HeadDetailSheetCoroutine(sheetState: ModalBottomSheetState) {
    sheetState.show()
}
