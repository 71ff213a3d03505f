/*
 * Wraps opening a modal bottom sheet as a suspend call that callers launch inside a coroutine
 * scope.
 */
package category.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

internal class ExpandDrawerCoroutine(private val drawerState: ModalBottomSheetState) {
    suspend operator fun invoke() {
        drawerState.show()
    }
}
