/*
 * Builds a suspend block that expands the modal bottom sheet when it is launched in a coroutine
 * scope.
 */
package menuitem.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.CoroutineScope

internal fun ExpandSheetCoroutine(
    sheetState: ModalBottomSheetState
): suspend CoroutineScope.() -> Unit = {
    sheetState.show()
}
