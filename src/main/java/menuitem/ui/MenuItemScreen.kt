/*
 * Compose UI for creating or editing a menu item. MenuItemRoute reads MenuItemViewModel's state
 * and feeds navigation results back into the view model as updated models: a picked category id
 * and a flag that the modifier groups changed. It passes callbacks to MenuItemScreen, which keeps
 * a local edited copy of the model, mirrors each edit to onUpdate, and hands that copy to
 * confirmOperation on save. Side effects follow the state: an error shows a snackbar, and a
 * successful save, create or delete calls onBack. RemoveItemDialog gates deletion behind a
 * confirmation.
 */
package menuitem.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.drilldown.AlertDialog
import app.sheet.Snackbar
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemState
import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemViewModel
import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.toUiModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.compose.ui.window.Dialog
import menu3.EntityMetaData
import menu3.MenuItemHour
import menu3.MenuItem

/**
 * The menu item screen's route: the screen over MenuItemViewModel's state. Edits reach the view
 * model as in-memory updates (ModeUpdateLauncher); confirm creates (create mode) or saves (edit
 * mode) the item and hands it to onItemSelected; delete asks first (RemoveItemDialog). A category
 * picked on the category selection screen comes back as its id under categoryKey. Edited modifier
 * groups stay in the view model's cache (the save reads them there); when modifierGroupsUpdateKey
 * reports a change, the item takes the cached groups as its own.
 */
@Composable
fun MenuItemRoute(
    onBack: () -> Unit,
    navigateToCategorySelection: (String?) -> Unit,
    categoryKey: StateFlow<String>,
    modifierGroupsUpdateKey: StateFlow<Boolean>,
    navigateToPackageFees: (EntityMetaData, String) -> Unit,
    onItemSelected: (MenuItem) -> Unit,
    navigateToModifierGroups: (EntityMetaData, String?) -> Unit = { _, _ -> },
    viewModel: MenuItemViewModel = hiltViewModel(),
) {
    // screenUiState carries both the mode and itemState, so the screen recomposes on every new
    // state from the view model.
    val screenUiState by viewModel.menuItemState.collectAsState()
    // These are StateFlows and the effects below are keyed on their values. Reporting the same
    // category id, or true, twice in a row triggers nothing the second time.
    val selectedCategoryId by categoryKey.collectAsState()
    val modifierGroupsUpdated by modifierGroupsUpdateKey.collectAsState()
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Holds whether the delete confirmation shows. The screen's delete button sets it,
    // RemoveItemDialog reads it, and ConfirmDeleteAction and HideDialogAction both receive this
    // same holder.
    val showDeleteDialog = remember(calculation = FalseStateLambda)
    val itemState = screenUiState.itemState
    // Passed to the screen as onUpdate, so every field edit reaches the view model together with
    // the current mode.
    val onUpdate = ModeUpdateLauncher(scope, viewModel)

    LaunchedEffect(selectedCategoryId) {
        // The picker reports null when it closes with no category chosen.
        if (!selectedCategoryId.isNullOrEmpty()) {
            // Reads the view model's current value rather than the collected snapshot, so the copy
            // starts from the latest state. categoryName is cleared because the category row shows
            // the name when set and the id otherwise. Clearing it makes the row show the new id
            // instead of the old category's name.
            val model = viewModel.menuItemState.value.itemState.getMenuItemUiModel()
            MenuItemModeCollector(viewModel, viewModel.menuItemState.value.mode, model.copy(categoryId = selectedCategoryId, categoryName = null))
        }
    }
    // The modifier group screen leaves its edits in the view model's cache: the item takes them
    // as its groups, so its save links them.
    LaunchedEffect(modifierGroupsUpdated) {
        if (modifierGroupsUpdated) {
            // A null cache becomes an empty list, which leaves the item with no modifier groups.
            // The effect acts only when the flag turns true, not when it returns to false.
            val model = viewModel.menuItemState.value.itemState.getMenuItemUiModel()
            MenuItemModeCollector(viewModel, viewModel.menuItemState.value.mode,
                model.copy(modifierGroups = viewModel.modifierGroupsCache.get().orEmpty().map { it.toUiModel() }))
        }
    }
    // stringResource is a composable call, so the label is resolved here and captured by the
    // effect's coroutine, which cannot call it.
    val actionLabel = stringResource(R.string.button_ok)
    // Keyed on itemState, so it runs once per new state. An Error shows its message (empty if the
    // exception has none) in a snackbar with an OK action. Loading and a Success from any other
    // operation, such as UPDATE_IN_MEMORY, do nothing.
    LaunchedEffect(itemState) {
        when {
            itemState is MenuItemState.Error ->
                MenuItemRouteEffect(snackbarHostState, itemState.exception.message.orEmpty(), actionLabel).invoke()
            // A saved, created or deleted item closes the screen.
            itemState is MenuItemState.Success && itemState.getMenuItemOperation() in
                setOf(MenuItemOperation.SAVE_ITEM, MenuItemOperation.CREATE_ITEM, MenuItemOperation.DELETE_ITEM) -> onBack()
        }
    }
    val confirmOperation: (MenuItemMode, MenuItemUiModel) -> Unit = { mode, model ->
        scope.launch {
            // The operation reads the view model's state: the edited model goes in first.
            MenuItemModeCollector(viewModel, mode, model)
            // Suspends until the view model's state holds exactly this model, so the create or
            // reload below never starts from the state before the edit.
            viewModel.menuItemState.first { it.itemState.getMenuItemUiModel() == model }
            // The edited model wrapped as an in-memory Success, built only to hand to the action
            // below. CREATE_ITEM mode uses RefreshMenuItemAction; every other mode uses
            // ReloadMenuItemAction.
            val stateHolder = MenuItemState.Success(model, MenuItemOperation.UPDATE_IN_MEMORY)
            if (mode == MenuItemMode.CREATE_ITEM) RefreshMenuItemAction(scope, viewModel, onItemSelected, stateHolder)()
            else ReloadMenuItemAction(scope, viewModel, onItemSelected, stateHolder)()
        }
    }
    // The category and package fee clicks read the view model's model, not the screen's local
    // edited copy. The modifier groups click passes the view model's menuItemId as is.
    MenuItemScreen(
        menuItemMode = screenUiState.mode,
        menuItemState = itemState,
        navigateUp = onBack,
        confirmOperation = confirmOperation,
        onUpdate = onUpdate,
        onCategoryClick = { navigateToCategorySelection(itemState.getMenuItemUiModel().categoryId) },
        onPackageFeeClick = { navigateToPackageFees(viewModel.entityMetaData, itemState.getMenuItemUiModel().id) },
        onModifierGroupsClick = { navigateToModifierGroups(viewModel.entityMetaData, viewModel.menuItemId) },
        onSelectImage = SelectImageHandler(scope, viewModel),
        onRemoveImage = RemoveImageHandler(scope, viewModel),
        onDelete = { showDeleteDialog.value = true },
        snackbarHostState = snackbarHostState,
    )
    // Composed on every recomposition, but it shows nothing until showDeleteDialog is true.
    RemoveItemDialog(
        enabled = showDeleteDialog.value,
        onConfirm = ConfirmDeleteAction(scope, viewModel, showDeleteDialog),
        onCancel = HideDialogAction(showDeleteDialog),
    )
}

/**
 * The menu item form: name, price, description, category, package fee, photos and shelf state.
 * Each edit is passed on through onUpdate; confirm hands the edited model to confirmOperation.
 */
@Composable
fun MenuItemScreen(
    menuItemMode: MenuItemMode,
    menuItemState: MenuItemState,
    navigateUp: () -> Unit,
    confirmOperation: (MenuItemMode, MenuItemUiModel) -> Unit,
    onUpdate: (MenuItemMode, MenuItemUiModel) -> Unit = { _, _ -> },
    onCategoryClick: () -> Unit = {},
    onPackageFeeClick: () -> Unit = {},
    onModifierGroupsClick: () -> Unit = {},
    onSelectImage: (Uri) -> Unit = {},
    onRemoveImage: (String) -> Unit = {},
    onDelete: () -> Unit = {},
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
) {
    // The screen's source model. When the view model emits a model that differs by equals, edited
    // below is reset to it, replacing unsaved local edits.
    val model = menuItemState.getMenuItemUiModel()
    var edited by remember(model) { mutableStateOf(model) }
    // Every edit updates the local copy first, so the field shows the new value at once, then
    // reports it with the mode.
    val update: (MenuItemUiModel) -> Unit = { edited = it; onUpdate(menuItemMode, it) }
    // GetContent hands back null when the picker closes without a choice; only a picked URI
    // reaches onSelectImage.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onSelectImage(uri)
    }
    // While the state is Loading, the save, add image and delete buttons are disabled.
    val busy = menuItemState is MenuItemState.Loading
    // The sale hours sheet: its save hands the hours to the item.
    var editingHours by remember { mutableStateOf(false) }
    // The hours editor opens in a dialog from the sale time row. With no hours set it starts from
    // a default MenuItemHour(), and a change is applied through update, which also closes the
    // dialog.
    if (editingHours) {
        Dialog(onDismissRequest = { editingHours = false }) {
            MenuItemHourScreen(
                defaultMenuItemHour = edited.menuItemHour ?: MenuItemHour(),
                onBack = { editingHours = false },
                onHourChange = { update(edited.copy(menuItemHour = it)); editingHours = false },
            )
        }
    }
    // The save action sends the local edited copy, not menuItemState's model, so the field edits
    // on screen are what confirmOperation receives.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(stringResource(if (menuItemMode == MenuItemMode.CREATE_ITEM) R.string.menu_item_new else R.string.menu_item_edit))
                },
                navigationIcon = {
                    IconButton(onClick = navigateUp) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                },
                actions = {
                    TextButton(onClick = { confirmOperation(menuItemMode, edited) }, enabled = !busy) {
                        Text(stringResource(R.string.button_save))
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(it) { data -> Snackbar(data) } },
        scaffoldState = androidx.compose.material.rememberScaffoldState(snackbarHostState = snackbarHostState),
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            OutlinedTextField(
                value = edited.name.orEmpty(),
                onValueChange = { update(edited.copy(name = it)) },
                label = { Text(stringResource(R.string.menu_item_name)) },
                modifier = Modifier.fillMaxWidth(),
            )
            // The label appends the currency code in brackets: code "EUR" gives the price label
            // followed by " (EUR)", and a null code leaves " ()". The price stays free text with
            // no number check here.
            OutlinedTextField(
                value = edited.price.orEmpty(),
                onValueChange = { update(edited.copy(price = it)) },
                label = { Text(stringResource(R.string.menu_item_price) + " (" + edited.currencyCode.orEmpty() + ")") },
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = edited.description,
                onValueChange = { update(edited.copy(description = it)) },
                label = { Text(stringResource(R.string.menu_item_description)) },
                modifier = Modifier.fillMaxWidth(),
            )
            Row(Modifier.fillMaxWidth().clickable(onClick = onCategoryClick).padding(vertical = 12.dp)) {
                // Shows the category name when known, else its id, else nothing. After a pick the
                // name is cleared, so the new id shows.
                Text(stringResource(R.string.menu_item_category) + ": " + (edited.categoryName ?: edited.categoryId.orEmpty()))
            }
            Row(Modifier.fillMaxWidth().clickable(onClick = onPackageFeeClick).padding(vertical = 12.dp)) {
                // A missing package fee, or a fee with no value, leaves the text after the colon
                // empty.
                Text(stringResource(R.string.menu_item_package_fee) + ": " + edited.packageFee?.fee.orEmpty())
            }
            Row(Modifier.fillMaxWidth().clickable { editingHours = true }.padding(vertical = 12.dp)) {
                // All-day hours show the all-day text. Otherwise start and end, each formatted by
                // formatHourMinute, are joined by "-". No hours set shows nothing after the colon.
                Text(stringResource(R.string.sale_time_title) + ": " + edited.menuItemHour?.let {
                    if (it.allTime) stringResource(R.string.sale_time_all_day)
                    else MenuItemHour.formatHourMinute(it.startHour, it.startMinutes) + "-" + MenuItemHour.formatHourMinute(it.endHour, it.endMinutes)
                }.orEmpty())
            }
            Row(Modifier.fillMaxWidth().clickable(onClick = onModifierGroupsClick).padding(vertical = 12.dp)) {
                // Shows only how many groups the item holds; the groups themselves are edited on
                // the modifier groups screen.
                Text(stringResource(R.string.modifier_groups) + ": " + edited.modifierGroups.size)
            }
            Row(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
                Text(stringResource(if (edited.onShelf) R.string.menu_item_pull_on else R.string.menu_item_pull_off))
                // Toggling goes through update like the text fields, and the label beside the
                // switch follows onShelf.
                Switch(checked = edited.onShelf, onCheckedChange = { update(edited.copy(onShelf = it)) })
            }
            // Each photo row removes by id through onRemoveImage; the local edited list is not
            // changed here.
            edited.photos.forEach { photo ->
                Row(Modifier.fillMaxWidth()) {
                    Text(photo.url)
                    TextButton(onClick = { onRemoveImage(photo.id) }) { Text(stringResource(R.string.menu_item_remove_image)) }
                }
            }
            TextButton(onClick = { imagePicker.launch("image/*") }, enabled = !busy) {
                Text(stringResource(R.string.menu_item_add_image))
            }
            // Delete is offered only in EDIT_ITEM mode.
            if (menuItemMode == MenuItemMode.EDIT_ITEM) {
                TextButton(onClick = onDelete, enabled = !busy) { Text(stringResource(R.string.button_delete)) }
            }
        }
    }
}

/**
 * Asks before the item is deleted; shown while enabled.
 */
@Composable
fun RemoveItemDialog(enabled: Boolean, onConfirm: () -> Unit, onCancel: () -> Unit) {
    // Nothing is composed while disabled, and dismissing the dialog counts as cancel.
    if (enabled) {
        AlertDialog(
            text = stringResource(R.string.menu_item_delete_confirm),
            dismissText = stringResource(R.string.button_cancel),
            confirmText = stringResource(R.string.button_delete),
            onDismiss = onCancel,
            onConfirm = onConfirm,
        )
    }
}

/** The picked image's upload, as SelectImageHandler launches it. */
internal suspend fun uploadImage(viewModel: MenuItemViewModel, imageUri: Uri) = UploadImageJob(viewModel, imageUri).run()
