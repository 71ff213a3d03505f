/*
 * On invoke, passes the current menu UI state with scope, view model and context to syncMenuItems,
 * with the last argument set to true.
 */
package menu.management.ui

import android.content.Context
import androidx.compose.runtime.State
import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import kotlinx.coroutines.CoroutineScope

class SubmitMenuAction(
    private val scope: CoroutineScope,
    private val viewModel: MenuViewModel,
    private val context: Context,
    private val stateHolder: State<MenuUiState>
) : Function0<Unit> {
    override fun invoke() {
        // The state is read on each call rather than at construction, so the latest value is used.
        val currentState = stateHolder.value
        syncMenuItems(currentState, scope, viewModel, context, true)
    }
}
