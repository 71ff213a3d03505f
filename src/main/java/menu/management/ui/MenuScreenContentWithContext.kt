/*
 * Works as a no-argument callable that hands content a composable drawing MenuSheetHost with every
 * constructor value plus a request code. It then launches ExpandSheetEffect in scope on the same
 * state.
 */
package menu.management.ui

import android.content.Context
import androidx.compose.runtime.Composable
import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MenuScreenContentWithContext(
    private val context: Context,
    private val state: f1.i3_2,
    private val callbacks: MenuUiState,
    private val viewModel: MenuViewModel,
    private val content: (@Composable () -> Unit) -> Unit,
    private val onResult: (Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val isSelectable: Boolean,
    private val isCompact: Boolean,
) : () -> Unit {
    /**
     * Fixed for the life of this instance, so each MenuSheetHost it builds receives the same code.
     */
    private val requestCode: Int = 0x9208

    override fun invoke() {
        content {
            MenuSheetHost(
                requestCode = requestCode,
                context = context,
                state = state,
                callbacks = callbacks,
                viewModel = viewModel,
                content = content,
                onResult = onResult,
                scope = scope,
                isSelectable = isSelectable,
                isCompact = isCompact,
            )
        }
        // This runs in scope after content has been given the composable, so invoke returns
        // without waiting for the effect.
        scope.launch {
            ExpandSheetEffect(state = state)
        }
    }
}
