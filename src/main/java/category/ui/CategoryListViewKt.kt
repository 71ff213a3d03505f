/*
 * Builds the category management screen, in which CategoryListView reads a CategoriesViewModel's
 * uiState and passes it down through CategoryListContent to a header, a list body and a footer,
 * with a modal bottom sheet for editing and a delete confirmation dialog around them. Data flows
 * down as plain values, and user actions flow back up as lambdas. Those lambdas either flip local
 * saveable flags (selection mode, new-category, dialog visibility) or write a copied uiState into
 * the model. The selectionMode flag sets the header action label, what the footer shows and
 * whether the list can be reordered by dragging. The loading and error flags in uiState lay a
 * progress indicator and a snackbar over the content.
 */
package category.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoriesViewModel
import com.valrerio.otter_merchant.R
import app.drilldown.showButton
import app.drilldown.ProcessingStatus as LoadingIndicator
import dimens.Dimens
import kotlinx.coroutines.launch
import menu3.Category
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable
import theme.AppColors
import theme.AppTypography

/**
 * Footer bar with two layouts. Outside selection mode it shows one full-width button that calls
 * onAddClick. In selection mode it shows a label with the selection count, followed by a delete
 * button that calls onDeleteClick.
 */
@Composable
fun CategoryListFooter(
    modifier: Modifier = Modifier,
    selectionMode: Boolean = false,
    selectedCount: Int = 0,
    onAddClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = Dimens.horizontalPadding,
                top = Dimens.footerTopPadding,
                end = Dimens.horizontalPadding,
                bottom = Dimens.horizontalPadding,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!selectionMode) {
            showButton(
                onClick = onAddClick,
                text = R.string.category_new,
                modifier = Modifier.fillMaxWidth(),
                containerColor = colorResource(id = R.color.interactiveFillSecondaryPressed),
                contentColor = colorResource(id = R.color.interactiveOutlineSecondaryEnabled),
                disabledContainerColor = colorResource(id = R.color.interactiveOutlineSecondaryDisabled),
                disabledContentColor = colorResource(id = R.color.interactiveFillPrimaryDisabled),
            )
        } else {
            // For example, selectedCount 3 fills the count placeholder of category_selected_count
            // with 3, while 0 falls back to the category_no_selected string instead.
            val titleText =
                if (selectedCount > 0)
                    stringResource(id = R.string.category_selected_count, selectedCount)
                else
                    stringResource(id = R.string.category_no_selected)

            Text(
                text = titleText,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Left,
                style = AppTypography.bodyStyle,
            )
            // Delete is enabled only when selectedCount is above zero, so onDeleteClick cannot
            // fire with an empty selection; the enabled and disabled colors given here are
            // identical, so only clickability changes between the two states.
            showButton(
                onClick = onDeleteClick,
                text = R.string.category_delete,
                modifier = Modifier.padding(start = Dimens.horizontalPadding),
                enabled = selectedCount > 0,
                containerColor = AppColors.primary,
                contentColor = colorResource(id = R.color.interactiveFillPrimaryDisabled),
                disabledContainerColor = AppColors.primary,
                disabledContentColor = colorResource(id = R.color.interactiveFillPrimaryDisabled),
            )
        }
    }
}

/**
 * Stateless layout that holds no state of its own and only forwards its arguments. The footer's
 * add button is wired to onSave and its delete button to onCancel, and the footer's selected count
 * is taken from selectedCategories.size.
 */
@Composable
fun CategoryListContent(
    categories: List<Category>,
    selectedCategories: List<Category>,
    selectionMode: Boolean,
    onBack: () -> Unit = {},
    onSelectAll: () -> Unit = {},
    onDone: () -> Unit = {},
    onSave: () -> Unit = {},
    onCancel: () -> Unit = {},
    onCategoryClick: (Category) -> Unit = {},
    onCategorySelect: (Category, Boolean) -> Unit = { _, _ -> },
    onMove: (Int, Int) -> Unit = { _, _ -> },
    onMoveEnd: (Int, Int) -> Unit = { _, _ -> },
) {
    Scaffold(
        topBar = {
            CategoryManagementScreen(
                selectionMode = selectionMode,
                onBack = onBack,
                onSelectAll = onSelectAll,
                onDone = onDone,
            )
        },
        bottomBar = {
            CategoryListFooter(
                selectionMode = selectionMode,
                selectedCount = selectedCategories.size,
                onAddClick = onSave,
                onDeleteClick = onCancel,
            )
        },
        backgroundColor = AppColors.background,
    ) {
        // Applies the scaffold's inner padding so the list is laid out between the top and bottom
        // bars rather than beneath them.
        Column(modifier = Modifier.padding(it)) {
            CategoryListSwitch(
                selectionMode = selectionMode,
                categories = categories,
                selectedCategories = selectedCategories,
                onClick = onCategoryClick,
                onSelect = onCategorySelect,
                onMove = onMove,
                onMoveEnd = onMoveEnd,
            )
        }
    }
}

/**
 * Header row holding a back icon, a centered screen title and a trailing text action, with a
 * divider drawn underneath the row.
 */
@Composable
fun CategoryManagementScreen(
    modifier: Modifier = Modifier,
    selectionMode: Boolean = false,
    onBack: () -> Unit = {},
    onSelectAll: () -> Unit = {},
    onDone: () -> Unit = {},
) {
    Column {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = Dimens.horizontalPadding, end = Dimens.horizontalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_back),
                contentDescription = "",
                modifier = Modifier
                    .clickable { onBack() }
                    .padding(top = Dimens.iconPadding, bottom = Dimens.iconPadding),
            )
            Text(
                text = stringResource(id = R.string.category_management),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = AppTypography.bodyStyle,
            )
            // Outside selection mode the label reads sort in the secondary text color; inside
            // selection mode it reads finish_select in the primary color.
            Text(
                text = stringResource(id = if (selectionMode) R.string.finish_select else R.string.sort),
                color = if (selectionMode) AppColors.primary else AppColors.secondaryText,
                // The same text toggles between entering and leaving selection mode
                modifier = Modifier.clickable { if (selectionMode) onDone() else onSelectAll() },
                style = AppTypography.labelStyle,
            )
        }
        Divider(color = AppColors.divider, thickness = Dimens.dividerThickness)
    }
}


/**
 * Stateful entry point. It loads the categories once, keeps the screen's UI flags in saveable
 * state and turns list, sheet and dialog events into uiState updates or coroutines launched on the
 * model.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CategoryListView(
    model: CategoriesViewModel = hiltViewModel(),
    onBack: () -> Unit = {},
) {
    // Sends the system back gesture to the same onBack callback that the header arrow uses.
    BackHandler { onBack() }
    // The constant key makes this run once when the screen enters composition. It replaces the
    // whole uiState with a fresh CategoriesUiState, so every field other than categories takes its
    // default value.
    LaunchedEffect(true) {
        model.uiState.value = CategoriesUiState(categories = model.menuManagementRepository.getAllCategories())
    }
    // These flags are saveable so they survive configuration changes, while the category data
    // itself lives in the model's uiState.
    var selectionMode by rememberSaveable { mutableStateOf(false) }
    var isNewCategory by rememberSaveable { mutableStateOf(false) }
    var showDeleteDialog by rememberSaveable { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    val uiState by model.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // Rejecting HalfExpanded means the sheet only moves between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
    )
    // The sheet edits uiState.editCategory, or a default Category() when that is null. The add
    // path clears editCategory and sets isNewCategory to true, while tapping an item stores that
    // item and sets isNewCategory to false, so both must be set before show() is launched.
    ModalBottomSheetLayout(
        sheetContent = {
            CategoryEditSheet(
                category = uiState.editCategory ?: Category(),
                isNewCategory = isNewCategory,
                menu = model.menuManagementRepository.menu,
                onDismiss = { scope.launch { sheetState.hide() } },
                onSave = CategoryEventHandler(scope, model, sheetState),
                onDelete = CategoryRefreshHandler(scope, model, sheetState),
                screenName = "category_list",
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = Dimens.listSpacing, topEnd = Dimens.listSpacing),
    ) {
        // A Box is used so that the loading indicator and the snackbar can draw on top of the
        // list.
        Box(modifier = Modifier.fillMaxSize()) {
            // Selection mode is switched on by the header's sort label and off by finish_select.
            // The footer's delete action only raises the dialog flag; the actual deletion happens
            // in the dialog's confirm callback below.
            CategoryListContent(
                categories = uiState.categories,
                selectedCategories = uiState.selectedCategories,
                selectionMode = selectionMode,
                onBack = onBack,
                onSelectAll = { selectionMode = true },
                onDone = { selectionMode = false },
                onSave = {
                    isNewCategory = true
                    model.uiState.value = model.uiState.value.copy(editCategory = null)
                    scope.launch { sheetState.show() }
                },
                onCancel = { showDeleteDialog = true },
                onCategoryClick = { category ->
                    isNewCategory = false
                    model.uiState.value = model.uiState.value.copy(editCategory = category)
                    scope.launch { sheetState.show() }
                },
                onCategorySelect = CategorySelectionToggle(model),
                onMove = CategoryMoveCallback(model),
                onMoveEnd = CategoryReorderEndCallback(model),
            )
            // The full-size indicator covers the list while a load or delete is running.
            if (uiState.isLoading) {
                LoadingIndicator(modifier = Modifier.fillMaxSize())
            }
            if (uiState.throwError) {
                val message = stringResource(id = R.string.generic_error)
                val actionLabel = stringResource(id = R.string.action_dismiss)
                // The key is the remembered host state, which never changes, so the snackbar is
                // shown once each time the throwError branch enters composition. It is not
                // repeated while throwError stays true.
                LaunchedEffect(snackbarHostState) {
                    snackbarHostState.showSnackbar(message = message, actionLabel = actionLabel)
                }
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier.align(Alignment.BottomCenter),
                    snackbar = { Snackbar(snackbarData = it) },
                )
            }
        }
    }
    // Placed outside the sheet layout. Its positional arguments are the current selection, the
    // visibility flag, the confirm callback and the dismiss callback.
    DeleteCategoriesDialog(
        uiState.selectedCategories,
        showDeleteDialog,
        {
            // The dialog is closed first, so it closes even when nothing is deleted.
            showDeleteDialog = false
            // When no menu is loaded, or the selection is empty, confirming only closes the
            // dialog.
            val menu = model.menuManagementRepository.menu
            if (menu != null) {
                // Reads the model's current value directly instead of the collected uiState
                // snapshot captured during composition.
                val selectedCategories = model.uiState.value.selectedCategories
                if (selectedCategories.isNotEmpty()) {
                    val ids = selectedCategories.map { it.id }
                    // isLoading is set and any earlier error is cleared before launching, so the
                    // overlay appears at once. The work runs in viewModelScope on the model's
                    // dispatcher, which ties it to the view model's lifetime rather than to this
                    // composable's.
                    model.uiState.value = model.uiState.value.copy(isLoading = true, throwError = false)
                    model.viewModelScope.launch(model.dispatcher) {
                        deleteSelectedCategoriesCoroutine(model, menu, ids)
                    }
                }
            }
        },
        { showDeleteDialog = false },
    )
}

/**
 * Plain list used outside selection mode. It still shows each item's checked state and forwards
 * both clicks and checkbox changes.
 */
@Composable
fun CategoryItemList(
    categories: List<Category>,
    selectedCategories: List<Category>,
    modifier: Modifier = Modifier,
    onClick: (Category) -> Unit = {},
    onSelect: (Category, Boolean) -> Unit = { _, _ -> },
) {
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = modifier,
        state = listState,
        verticalArrangement = Arrangement.spacedBy(Dimens.listSpacing),
    ) {
        // Using the category id as the key keeps each row's identity stable when the list changes.
        // The checked state relies on equality of Category inside selectedCategories.
        items(categories, key = { it.id }) { category ->
            CategoryItem(
                category = category,
                isChecked = selectedCategories.contains(category),
                onClick = onClick,
                onCheckedChange = onSelect,
            )
        }
    }
}

/**
 * Drag-to-reorder list used in selection mode. Dragging starts after a long press on an item.
 */
@Composable
fun ReorderableCategoryList(
    categories: List<Category>,
    selectedCategories: List<Category>,
    modifier: Modifier = Modifier,
    onClick: (Category) -> Unit = {},
    onSelect: (Category, Boolean) -> Unit = { _, _ -> },
    onMove: (Int, Int) -> Unit = { _, _ -> },
    onMoveEnd: (Int, Int) -> Unit = { _, _ -> },
) {
    // The library reports item infos, and these lambdas reduce them to plain indices: onMove
    // receives the from and to positions of each move, and onMoveEnd receives the start and end
    // indices the library reports when the drag ends.
    val reorderState = rememberReorderableLazyListState(
        onMove = { from, to -> onMove(from.index, to.index) },
        onDragEnd = { startIndex, endIndex -> onMoveEnd(startIndex, endIndex) },
    )
    // The reorderable modifiers and the LazyColumn must share reorderState.listState so that drag
    // positions match the visible rows.
    LazyColumn(
        modifier = modifier
            .reorderable(reorderState)
            .detectReorderAfterLongPress(reorderState),
        state = reorderState.listState,
        verticalArrangement = Arrangement.spacedBy(Dimens.listSpacing),
    ) {
        items(categories, key = { it.id }) { category ->
            ReorderableItem(reorderState, key = category.id) {
                CategoryItem(
                    category = category,
                    isReorderable = true,
                    isChecked = selectedCategories.contains(category),
                    onClick = onClick,
                    onCheckedChange = onSelect,
                )
            }
        }
    }
}

/**
 * Chooses the reorderable list in selection mode and the plain list otherwise. Only the
 * reorderable branch receives onMove and onMoveEnd, so no reordering happens outside selection
 * mode.
 */
@Composable
fun CategoryListSwitch(
    selectionMode: Boolean,
    categories: List<Category>,
    selectedCategories: List<Category>,
    modifier: Modifier = Modifier,
    onClick: (Category) -> Unit = {},
    onSelect: (Category, Boolean) -> Unit = { _, _ -> },
    onMove: (Int, Int) -> Unit = { _, _ -> },
    onMoveEnd: (Int, Int) -> Unit = { _, _ -> },
) {
    if(selectionMode) {
        ReorderableCategoryList(
            categories = categories,
            selectedCategories = selectedCategories,
            modifier = modifier,
            onClick = onClick,
            onSelect = onSelect,
            onMove = onMove,
            onMoveEnd = onMoveEnd,
        )
    } else {
        CategoryItemList(
            categories = categories,
            selectedCategories = selectedCategories,
            modifier = modifier,
            onClick = onClick,
            onSelect = onSelect,
        )
    }
}
