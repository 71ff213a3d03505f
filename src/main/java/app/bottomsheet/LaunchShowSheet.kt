package app.bottomsheet

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchShowSheet constructor(
    private val sheetState: SheetState,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // animateTo suspends, so it is launched in scope; invoke returns at once.
        scope.launch {
            sheetState.animateTo(SheetValue.Hidden)
        }
    }
}
