/*
 * Composable entry for the category list destination. It obtains a Hilt-provided
 * CategoriesViewModel and renders CategoryListView, passing the retry callback through.
 */
package category.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoriesViewModel

class CategoryListScreenContent(private val onRetry: () -> Unit) {
    @Composable
    operator fun invoke(param: NavBackStackEntry) {

        val viewModel = hiltViewModel<CategoriesViewModel>()
        CategoryListView(viewModel, onRetry)
    }
}
