package menu.management.ui

import f1.i3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartNewSheetAction(
    private val sheetState: i3_2,
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    /**
     * Returns at once; ShowNewSheetJob runs inside the launched coroutine.
     */
    override fun invoke() {
        coroutineScope.launch {
            ShowNewSheetJob(sheetState)
        }
    }
}
