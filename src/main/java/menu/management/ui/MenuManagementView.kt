package menu.management.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import menu3.MenuItem
import menuitem.ui.RemoveItemDialog

/**
 * The menu management screen (route MenuRoutes.ROUTE): the menu's categories beside the items of the
 * selected one. Back leaves the menu, onClose opens the category list, onRefresh syncs the menu from
 * a delivery platform: the top bar's more-options sheet (EditMenuSheetOpener) offers the sync, whose
 * confirm dialog re-syncs (ReSyncMenuCoroutine: the template is disabled on its stores and deleted,
 * then the menu screen is left and the sync flow opens); a new item is added to the selected category (addNewCategory gets its id)
 * and a tapped item opens its edit screen. An item handed back by the item screens reloads the menu
 * on that item's category. A row's shelf button flips that item; in batch edit the checked items
 * go on or off shelf together, and its more icon opens the batch-edit sheet
 * (MenuSheetHost: category, sale time, delete of the checked items).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun menuManagementView(
    onBackClick: () -> Unit,
    onRefresh: () -> Unit,
    menuScreenViewModel: MenuViewModel,
    onClose: () -> Unit,
    addNewCategory: (String) -> Unit,
    onContentSelect: (MenuItem) -> Unit,
    item: MenuItem?,
) {
    val uiStateHolder = menuScreenViewModel.uiState.collectAsState()
    val uiState by uiStateHolder
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Batch edit: items are checked, then put on or off shelf together.
    var editing by remember { mutableStateOf(false) }
    // The more-options sheet: its content is set by the opener; its sync row asks to confirm.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    var sheetContent by remember { mutableStateOf<@Composable () -> Unit>({}) }
    var confirmSync by remember { mutableStateOf(false) }
    // The batch-edit sheet's delete asks first (RemoveItemDialog), then deletes the checked items.
    var confirmDelete by remember { mutableStateOf(false) }
    RemoveItemDialog(
        enabled = confirmDelete,
        onConfirm = {
            confirmDelete = false
            scope.launch { deleteMenuItemsCoroutine(menuScreenViewModel, context, uiStateHolder) }
        },
        onCancel = { confirmDelete = false },
    )
    ConfirmDialog(
        onDismiss = { confirmSync = false },
        onConfirm = {
            confirmSync = false
            scope.launch {
                ReSyncMenuCoroutine(menuScreenViewModel, menuScreenViewModel.analytics, onSynced = onBackClick, onRefresh = onRefresh)
            }
        },
        show = confirmSync,
    )
    LaunchedEffect(item) {
        if (item != null) menuScreenViewModel.loadMenu(item.categoryId)
    }
    ModalBottomSheetLayout(sheetContent = { sheetContent() }, sheetState = sheetState) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.menu_management)) },
                navigationIcon = { TextButton(onClick = onBackClick) { Text("<") } },
                actions = {
                    TextButton(onClick = { editing = !editing }) {
                        Text(stringResource(if (editing) R.string.button_done else R.string.patch_edit))
                    }
                    TextButton(onClick = onClose) { Text(stringResource(R.string.category_management)) }
                    TextButton(onClick = EditMenuSheetOpener(sheetState, { confirmSync = true }, { sheetContent = it }, scope)) {
                        Text(stringResource(R.string.more_options))
                    }
                },
            )
        },
        bottomBar = {
            uiState.selectedCategory?.let { category ->
                TextButton(onClick = { addNewCategory(category.id) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.menu_item_new))
                }
            }
        },
    ) { padding ->
        Row(modifier = Modifier.fillMaxSize().padding(padding)) {
            CategoryList(
                categories = uiState.menu?.categories.orEmpty(),
                selectedCategory = uiState.selectedCategory,
                modifier = Modifier.weight(1f).fillMaxHeight(),
                onCategoryClick = { menuScreenViewModel.uiState.value = uiState.copy(selectedCategory = it) },
            )
            Column(modifier = Modifier.weight(2f).fillMaxHeight()) {
                MenuItemSelector(
                    menuItems = uiState.selectedCategory?.menuItems.orEmpty(),
                    checkedItems = uiState.selectedMenuItems,
                    filter = uiState.selectedMenuItemFilterItem,
                    onItemClick = onContentSelect,
                    showEditControls = editing,
                    onItemCheck = SelectionChangeHandler(menuScreenViewModel),
                    onItemRemove = MenuItemSelectHandler(scope, menuScreenViewModel),
                    onSelectAll = ApplyBaseSelectionAction(menuScreenViewModel),
                    onDeselectAll = { menuScreenViewModel.uiState.value = uiState.copy(selectedMenuItems = emptyList()) },
                    onPullOn = { scope.launch { ChangeShelfStatusEffect(menuScreenViewModel, true, context, uiState).invoke() } },
                    onPullOff = { scope.launch { ChangeShelfStatusEffect(menuScreenViewModel, false, context, uiState).invoke() } },
                    onMore = {
                        sheetContent = {
                            MenuSheetHost(false, true, scope, sheetState, uiState, menuScreenViewModel, context,
                                onContent = { sheetContent = it }, onVisibility = { confirmDelete = it })
                        }
                        scope.launch { sheetState.show() }
                    },
                )
            }
        }
    }
    }
}

/**
 * The new-menu screen (route MenuNavRoutes.ROUTE, the graph's start): back leaves the menu, and the
 * id the new menu's first category hands back selects it.
 */
@Composable
fun showEditMenuBottomSheet(onBackClick: () -> Unit, onCategorySelected: (String?) -> Unit) {
    NewMenuView(onFinishMenuManagement = onBackClick, onCategoryCreated = { onCategorySelected(it) })
}
