/*
 * Opens the bottom sheet holding MoreOptionsSheetContent. Because it implements Function0, an
 * instance can be passed wherever a () -> Unit callback is expected.
 */
package menu.management.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class EditMenuSheetOpener(
    private val sheetState: ModalBottomSheetState,
    private val onDismiss: () -> Unit,
    private val setContent: (@Composable () -> Unit) -> Unit,
    private val scope: CoroutineScope
) : Function0<Unit> {
    override fun invoke() {
        // The content is set before show(), so the sheet opens with these options.
        setContent { MoreOptionsSheetContent(sheetState, onDismiss, scope) }
        // show() suspends, so it runs in scope and invoke returns at once.
        scope.launch {
            sheetState.show()
        }
    }
}
