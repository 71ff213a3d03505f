package category.ui

import androidx.compose.runtime.MutableState
import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoriesViewModel
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu3.Category

private class ShowCategoryDialogAction(
    private val viewModel: CategoriesViewModel,
    private val scope: CoroutineScope,
    private val showDialog: MutableState<Boolean>,
    private val drawerState: ModalBottomSheetState,
) : () -> Unit {
    /**
     * Shows the dialog, selects an empty Category, then launches the drawer coroutine without
     * waiting for it to finish.
     */
    override fun invoke() {
        showDialog.value = true
        viewModel.selectCategory(Category())
        scope.launch { ExpandDrawerCoroutine(drawerState = drawerState).invoke() }
    }
}
