/*
 * When invoked, launches a coroutine in the given scope to hide the bottom sheet, returning before
 * the hide completes.
 */
package menu.management.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchNewSheetAction(
    private val state: androidx.compose.material.ModalBottomSheetState,
    private val scope: CoroutineScope
) : Function0<Unit> {
    override fun invoke() {
        scope.launch { state.hide() }
    }
}
