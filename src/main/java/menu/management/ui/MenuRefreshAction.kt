/*
 * Builds a refresh callback that reads menuState.value each time it is invoked, not when it is
 * built. It then passes that state, the scope, the view model, the context and false to
 * syncMenuItems.
 */
package menu.management.ui

import android.content.Context
import androidx.compose.runtime.State
import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import kotlinx.coroutines.CoroutineScope

internal fun MenuRefreshAction(
    coroutineScope: CoroutineScope,
    viewModel: MenuViewModel,
    context: Context,
    menuState: State<MenuScreenState>,
): () -> Unit = {
    syncMenuItems(menuState.value, coroutineScope, viewModel, context, false)
}
