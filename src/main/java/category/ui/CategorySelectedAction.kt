package category.ui

import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoriesViewModel
import f1.i3_2
import j1.m1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu3.Category

class CategorySelectedAction(
    val viewModel: CategoriesViewModel,
    val scope: CoroutineScope,
    val loading: m1_2<Boolean>,
    val selections: i3_2,
) : Function1<Category, Unit> {

    /**
     * Loading is cleared first. Drawer expansion runs in a coroutine, so invoke returns without
     * waiting for it.
     */
    override fun invoke(category: Category) {
        loading.value = false
        viewModel.selectCategory(category)
        scope.launch {
            expandDrawerDelay(selections)
        }
    }
}
