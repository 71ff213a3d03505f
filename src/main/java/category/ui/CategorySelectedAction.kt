/*
 * Handles picking one category. It clears the loading flag, records the choice in the view model,
 * then launches ExpandDrawerCoroutine on the sheet state in the given scope. That coroutine runs
 * on its own, so invoke returns before it completes.
 */
package category.ui

import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoriesViewModel
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu3.Category

class CategorySelectedAction(
    val viewModel: CategoriesViewModel,
    val scope: CoroutineScope,
    val loading: MutableState<Boolean>,
    val selections: ModalBottomSheetState,
) : Function1<Category, Unit> {

    override fun invoke(category: Category) {
        loading.value = false
        viewModel.selectCategory(category)
        scope.launch {
            ExpandDrawerCoroutine(selections)()
        }
    }
}
