/*
 * Opens a modal bottom sheet showing MenuItemContent for one item, using the scope, item state,
 * sheet state, view model and mode fixed at construction. Each invoke builds a fresh composable
 * lambda that captures those values. It writes that lambda into the shared contentState, which the
 * sheet's host reads, and only then asks the sheet to show. The call can be repeated, and each
 * time it replaces whatever content the sheet held before.
 */
package menuitem.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemState
import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stores the composable content for the current item in [contentState], then starts a sheet update on [scope].
 */
@OptIn(ExperimentalMaterialApi::class)
private class MenuItemContentSetup(
    private val scope: CoroutineScope,
    private val itemState: MenuItemState,
    private val sheetState: ModalBottomSheetState,
    private val viewModel: MenuItemViewModel,
    private val mode: MenuItemMode,
    private val contentState: MutableState<@Composable () -> Unit>,
) : () -> Unit {
    override fun invoke() {
        val content: @Composable () -> Unit =
            {
                MenuItemContent(
                    sheetState = sheetState,
                    menuItemMode = mode,
                    menuItemState = itemState,
                    viewModel = viewModel,
                    scope = scope,
                )
            }
        // Set before show is launched, so the sheet already holds the new content when it opens.
        contentState.value = content
        // show() suspends while the sheet animates, so it runs in a coroutine on scope and invoke
        // does not wait for it.
        scope.launch { sheetState.show() }
    }
}
