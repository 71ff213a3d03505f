/*
 * Sets up a navigation host for the menu feature. It opens on the edit-menu bottom sheet and also
 * holds the nested menu-item graph, a category list and the menu management screen. A saveable
 * MenuItem holder links two of these: the menu-item graph writes to it through setMenuItem, and
 * the management screen reads it as item. The category metadata decides where navigation can go.
 */
package app.menu3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import category.ui.CategoryListDestination
import category.ui.CategoryListScreenContent
import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import menu.management.ui.menuManagementView
import menu.management.ui.showEditMenuBottomSheet
import menu3.EntityMetaData
import menu3.MenuItem
import menuitem.ui.menuItemNavGraph
import menuitem.ui.navigateToMenuItem

/**
 * When category is null, the add-category and content-select taps do nothing, and the category
 * list's retry passes null to onCategorySelected.
 */
@Composable
fun MenuNavHost(navController: NavHostController, modifier: Modifier = Modifier, onBack: () -> Unit = {}, onCategorySelected: (String?) -> Unit = {},
                onClose: () -> Unit = {}, onRefresh: () -> Unit = {}, category: EntityMetaData? = null)
{
    // Kept outside NavHost so that one value outlives each destination and survives recomposition.
    // It stays null until the menu-item graph calls setMenuItem.
    val item = rememberSaveable { mutableStateOf<MenuItem?>(null) }
    // The start destination is MenuNavRoutes.ROUTE, so the edit bottom sheet is shown first, not
    // the management screen.
    NavHost(navController, MenuNavRoutes.ROUTE, modifier = modifier, builder = {

        composable(MenuNavRoutes.ROUTE, MenuNavRoutes.ARGUMENTS, content = {
            showEditMenuBottomSheet(onBackClick = onBack, onCategorySelected = onCategorySelected)
        })
        val navigateBack: () -> Unit = { navController.navigateUp() }
        val setMenuItem: (MenuItem) -> Unit = { menu -> item.value = menu }

        // Nested graph for the menu item screens
        menuItemNavGraph(onNavigateBack = navigateBack, setMenuItem = setMenuItem, navController = navController)

        val openCategoryList: () -> Unit = {
            onCategorySelected(category?.menuTemplateId)
        }
        composable(CategoryListDestination.ROUTE, CategoryListDestination.NAV_ARGUMENTS, content = {
            CategoryListScreenContent(onRetry = openCategoryList)(it) })

        composable(MenuRoutes.ROUTE, MenuRoutes.ARGUMENTS, content = {

            val viewModel = hiltViewModel<MenuViewModel>()
            val handler: (String) -> Unit = { category?.let { menuItem -> navController.navigateToMenuItem(menuItem, null, it) } }
            val onContentSelect: (MenuItem) -> Unit = { category?.let { cat -> navController.navigateToMenuItem(cat, it.id, it.categoryId) } }
            menuManagementView(onBackClick = onBack,
                    onRefresh = onRefresh,
                    menuScreenViewModel = viewModel,
                    onClose = onClose, addNewCategory = handler,
                    onContentSelect = onContentSelect, item = item.value)
        })
    })
}
