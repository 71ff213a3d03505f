/*
 * Works as a no-argument callable that hands content a composable drawing EditSheetContent, then
 * launches ExpandSheetEffect in scope. The same state object goes to both calls.
 */
package menu.management.ui

import androidx.compose.runtime.Composable
import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MenuScreenContent(
    private val state: f1.i3_2,
    private val callbacks: MenuUiState,
    private val viewModel: MenuViewModel,
    private val content: (@Composable () -> Unit) -> Unit,
    private val onMessage: (String) -> Unit,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        // The content function is also passed into EditSheetContent, so it can be called again
        // from inside.
        content {
            EditSheetContent(
                state = state,
                callbacks = callbacks,
                viewModel = viewModel,
                content = content,
                onMessage = onMessage,
                scope = scope
            )
        }
        scope.launch {
            ExpandSheetEffect(state = state)
        }
    }
}
