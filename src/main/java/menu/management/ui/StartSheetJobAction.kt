package menu.management.ui

import f1.i3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartSheetJobAction(
    private val sheetState: i3_2,
    private val scope: CoroutineScope
) : () -> Unit {
    /**
     * Returns at once; NewMenuLoadCoroutine runs inside the launched coroutine.
     */
    override fun invoke() {
        scope.launch {
            NewMenuLoadCoroutine(sheetState)
        }
    }
}
