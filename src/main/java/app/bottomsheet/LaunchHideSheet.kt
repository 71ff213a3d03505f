package app.bottomsheet

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchHideSheet constructor(
    private val sheetState: SheetState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        // animateTo suspends, so it runs in scope; invoke returns before the animation ends.
        scope.launch {
            sheetState.animateTo(SheetValue.Hidden)
        }
    }
}
