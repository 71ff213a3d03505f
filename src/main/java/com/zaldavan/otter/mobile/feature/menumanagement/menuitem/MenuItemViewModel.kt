/*
 * Loads a menu item for editing, or a blank item for creating, from the repository's in-memory
 * lookups when constructed. It then publishes screen state as a StateFlow fed by a shared event
 * flow. Image upload and the save, create and delete operations read the current state value, emit
 * Loading, call the repositories and emit Success or Error. modifierGroupsCache is shared state:
 * it is seeded here with the item's stored modifier groups and later read as the edited set. A
 * save first syncs modifier items, then modifier groups, and acts on the item itself only after
 * both succeed.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.menuitem

import java.text.DecimalFormatSymbols
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.holder.ValueHolder
import menu3.EntityMetaData
import menu3.Category
import menu3.MenuItem
import menu3.FenroMex
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import app.menu.MenuManagementRepository
import app.menu.FenroMexRepository
import app.menu.ProductImageRepository
import app.menu.RepositoryException
import app.menu.UriResolver
import timber.log.Timber
import analytics.Analytics
import money.format.format
import com.zaldavan.android.money.NanoMoney
import menu3.ImageData
import menu3.PackageFee
import menuitem.ui.BulkItemOperation
import menuitem.ui.FenroMexUiModel
import menuitem.ui.MenuItemModifierItemUiModel
import menuitem.ui.MenuItemMode
import menuitem.ui.MenuItemOperation
import menuitem.ui.MenuItemScreenUiState
import menuitem.ui.MenuItemUiModel
import menuitem.ui.PackageFeeUiModel
import java.util.Locale

/**
 * Keeps the repository parameter names as given: menuItemRepository uploads images and saves,
 * creates and deletes items, while imageRepository reads image data from a Uri.
 */
class MenuItemViewModel(
    savedStateHandle: SavedStateHandle,
    private val menuManagementRepository: MenuManagementRepository,
    private val menuItemRepository: ProductImageRepository,
    private val imageRepository: UriResolver,
    private val fenroMexRepository: FenroMexRepository,
    val analytics: Analytics,
    val modifierGroupsCache: ValueHolder<List<FenroMex>>,
    val dispatcher: CoroutineDispatcher,
    decimalFormatSymbols: DecimalFormatSymbols,
): ViewModel() {

    /**
     * A null id selects create mode in init, and any non-null id selects edit mode.
     */
    val menuItemId = savedStateHandle.get<String>("menu_item_Id")

    /**
     * In create mode this picks the initial category. In SAVE_ITEM it is the target category,
     * compared with the item's current one.
     */
    val categoryId = savedStateHandle.get<String>("category_Id")

    /**
     * Each of the five keys is read with !!, so construction throws a NullPointerException if any
     * one is missing from the saved state.
     */
    val entityMetaData = EntityMetaData(
        organizationId = savedStateHandle.get<String>("organization_id")!!,
        brandId = savedStateHandle.get<String>("brand_id")!!,
        storeId = savedStateHandle.get<String>("store_id")!!,
        stationId = savedStateHandle.get<String>("station_id")!!,
        menuTemplateId = savedStateHandle.get<String>("menu_template_id")!!
    )

    /**
     * Every state change is emitted here. The flow has no replay, so an emit made while
     * menuItemState has no active collector is dropped, and menuItemState.value keeps the older
     * state.
     */
    val events = MutableSharedFlow<MenuItemScreenUiState>()

    val menuItemStateFlow = events.onEach { log("MenuItemScreenUiState updated $it") }

    /**
     * Formatted prices have this separator stripped so they parse back as plain numbers. For
     * example, with ',' as the separator, "1,234.50" becomes "1234.50".
     */
    val decimalGroupingSeparator = decimalFormatSymbols.groupingSeparator.toString()

    val menuItemState: StateFlow<MenuItemScreenUiState>

    init {
        // Cleared first, so create mode starts with no modifier groups. Edit mode overwrites it
        // below.
        modifierGroupsCache.set(emptyList())
        val mode = if (menuItemId == null) MenuItemMode.CREATE_ITEM else MenuItemMode.EDIT_ITEM
        log("Mode is $mode, MenuItemId is $menuItemId, EntityMetaData is $entityMetaData, CategoryId is $categoryId")

        // Both the successful and the failed initial state carry the LOADING operation flag.
        val operationInitFlag = MenuItemOperation.LOADING
        val screenUiState = if (mode == MenuItemMode.EDIT_ITEM) {
            // The !! holds because mode is EDIT_ITEM only when menuItemId is non-null. The lookup
            // itself may still return null.
            val menuItem = menuManagementRepository.menuItemsById[menuItemId!!]
            // An item with no category id is looked up under the empty string.
            val category = menuItem?.let {menuManagementRepository.getCategory(it.categoryId ?: "")}

            // Seeds the cache with the stored groups for the item's childrenIds. Ids missing from
            // sectionsById are skipped, and a missing item leaves the cache empty.
            modifierGroupsCache.set(
                menuItem?.childrenIds?.mapNotNull { menuManagementRepository.sectionsById[it] } ?: emptyList()
            )

            if (menuItem != null && category != null) {
                val initialState = buildMenuItemState(menuItem, category)
                MenuItemScreenUiState(mode, MenuItemState.Success(initialState, operationInitFlag))
            } else {
                // The message names whichever lookup failed, checking the item before the
                // category.
                val exception = if (menuItem == null) RuntimeException("Can not find menu item by id $menuItemId")
                else RuntimeException("Can not find category by id ${menuItem.categoryId}")
                val initialState = buildMenuItemState(null, null)
                MenuItemScreenUiState(mode, MenuItemState.Error(exception, initialState, operationInitFlag))
            }
        } else {
            // With no categoryId the blank model has no category name or id.
            val category = categoryId?.let { menuManagementRepository.getCategory(it) }
            val initialState = buildMenuItemState(null, category)
            MenuItemScreenUiState(mode, MenuItemState.Success(initialState, operationInitFlag))
        }
        // screenUiState is the value until the first event arrives. WhileSubscribed(5000L) keeps
        // collecting events for 5 seconds after the last subscriber leaves.
        menuItemState = menuItemStateFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), screenUiState)
        log("MenuItem id is $menuItemId")
    }

    suspend fun uploadImage(imageUri: Uri) {
        // Snapshot of the current state. Its mode is reused for every state emitted below.
        val screenUiState = menuItemState.value.copy()
        val itemUiModel = screenUiState.itemState.getMenuItemUiModel()
        itemUiModel.toMenuItem()

        // The safe cast turns a null, or any result that is not ImageData, into null. That emits
        // an Error tagged UPLOAD_IMAGE and returns without uploading.
        val imageData = imageRepository.readImageDataFromUri(imageUri) as? ImageData
        if (imageData == null) {
            events.emit(
                MenuItemScreenUiState(screenUiState.mode, MenuItemState.Error(
                    RepositoryException("can not read the image"), itemUiModel, MenuItemOperation.UPLOAD_IMAGE))
            )
            return
        }
        log("Image to be uploaded - $imageData")
        events.emit(MenuItemScreenUiState(screenUiState.mode,
            MenuItemState.Loading(itemUiModel, MenuItemOperation.UPLOAD_IMAGE)))
        val result = menuItemRepository.uploadImage(entityMetaData.brandId, imageData.id,
            imageData.data, imageData.fileName)
        val photo = result.getOrNull()
        if (photo != null) {
            // Only the UI model gains the photo. It reaches a stored item later, through
            // toMenuItem, when the item is saved or created.
            val menuItemUiModel = itemUiModel.copy(photos = itemUiModel.photos + photo)
            events.emit(MenuItemScreenUiState(screenUiState.mode,
                MenuItemState.Success(menuItemUiModel, MenuItemOperation.UPLOAD_IMAGE)))
        } else {
            // If the result carries no exception, a RepositoryException("Unknown") is reported
            // instead.
            events.emit(MenuItemScreenUiState(screenUiState.mode, MenuItemState.Error(
                result.exceptionOrNull() ?: RepositoryException("Unknown"),
                itemUiModel, MenuItemOperation.UPLOAD_IMAGE)))
        }
    }

    /**
     * Returns the same outcome it emits as Success or Error. Each failure in a step emits an Error
     * tagged with the requested operation and returns that failure before any later step runs.
     */
    suspend fun menuItemOperation(operation: MenuItemOperation): Result<Unit> {
        return try {
            val screenUiState = menuItemState.value.copy()
            val currentMenuItemState = screenUiState.itemState.getMenuItemUiModel()
            val menuItem = currentMenuItemState.toMenuItem()
            log("The operation $operation on the menu item $menuItem")
            // The Loading state carries LOADING rather than the requested operation.
            events.emit(MenuItemScreenUiState(screenUiState.mode,
                MenuItemState.Loading(currentMenuItemState, MenuItemOperation.LOADING)))

            // The stored groups for the item's current childrenIds form the baseline. The cache
            // holds the edited groups, and the two sets are diffed by id.
            val existingModifierGroups = (menuItem?.childrenIds?.mapNotNull { id -> menuManagementRepository.sectionsById[id]} ?: emptyList())
            val newModifierGroups = modifierGroupsCache.get().orEmpty()
            val existingModifierItems = existingModifierGroups.flatMap { group -> group.children }
            val newModifierItems = newModifierGroups.flatMap { group -> group.children }
            val modifierItemsOps = bulkOperation(existingModifierItems, newModifierItems)
            log("The operation for modifier items $modifierItemsOps")
            // A failed create ends the operation with an error before any group is saved.
            val createdModifierItemsResult = menuItemRepository.createMenuItems(
                modifierItemsOps.itemsToAdd,
                entityMetaData)
            createdModifierItemsResult.exceptionOrNull()?.let { error ->
                events.emit(MenuItemScreenUiState(screenUiState.mode, MenuItemState.Error(
                    error, currentMenuItemState, operation)))
                return Result.failure(error)
            }
            // Created items are keyed by the id each one returned with. A failed result was
            // already handled above, so an empty success gives an empty map.
            val createdModifierItems = createdModifierItemsResult.getOrNull()
                .orEmpty()
                .associateBy { it.id }
            log("The created modifier items $createdModifierItems")

            // Swap in the created items so they carry the ids assigned by the repository
            val amendedModifierGroups = newModifierGroups.map { group ->
                group.withChildren(ArrayList(group.children.map { modifierItem ->
                    createdModifierItems[modifierItem.id] ?: modifierItem
                }))
            }
            // Maps each modifier item across the amended groups by id. With duplicate ids the last
            // one wins.
            val modifierGroupsWithImage = amendedModifierGroups.flatMap { it.children }
                .associateBy { it.id }

            log("The amended modifier groups $amendedModifierGroups")

            log("The amended modifier items $modifierGroupsWithImage")

            // All four calls run in order whatever the earlier ones return. Only the first failure
            // in list order is reported.
            val modifierItemResults = listOf(
                menuItemRepository.saveMenuItems(modifierItemsOps.itemsToUpdate, entityMetaData),
                menuItemRepository.deleteMenuItems(modifierItemsOps.itemsToRemove, entityMetaData),

                menuItemRepository.changeMenuItemsAvailability(entityMetaData.storeId, modifierItemsOps.itemsToOnShelf.map {
                    // Uses the item with the same id from the amended groups where one exists,
                    // otherwise the diffed item itself.
                    modifierGroupsWithImage[it.id] ?: it
                }, true).toAvailabilityResult(),
                menuItemRepository.changeMenuItemsAvailability(entityMetaData.storeId, modifierItemsOps.itemsToOffShelf.map {
                    modifierGroupsWithImage[it.id] ?: it
                }, false).toAvailabilityResult(),
            )
            val failedItemResult = modifierItemResults.firstOrNull { it.isFailure }
            if (failedItemResult != null) {
                val error = failedItemResult.exceptionOrNull()!!
                events.emit(MenuItemScreenUiState(screenUiState.mode, MenuItemState.Error(
                    error, currentMenuItemState, operation)))
                return Result.failure(error)
            }

            // Groups are compared with equals, so a group whose children changed lands in
            // itemsToUpdate.
            val item2GroupOps = bulkOperation(existingModifierGroups, amendedModifierGroups)
            log("The operation for modifier groups $item2GroupOps")
            // Update, add and remove all run before any failure is checked.
            val groupResults = listOf(
                fenroMexRepository.updateModifierGroups(item2GroupOps.itemsToUpdate, entityMetaData),
                fenroMexRepository.addModifierGroups(item2GroupOps.itemsToAdd, entityMetaData),
                fenroMexRepository.removeModifierGroups(item2GroupOps.itemsToRemove, entityMetaData),
            )
            val failedResult = groupResults.firstOrNull { it.isFailure }
            if (failedResult != null && failedResult.isFailure) {
                events.emit(MenuItemScreenUiState(screenUiState.mode, MenuItemState.Error(
                    failedResult.exceptionOrNull()!!, currentMenuItemState, operation)))
                return failedResult
            }

            // On any failure the item itself is not sent to the repository.
            val result: Result<Unit> = if (menuItem == null) {
                Result.failure(RuntimeException("MenuItem is not valid"))
            } else when(operation) {
                MenuItemOperation.SAVE_ITEM -> {
                    // Previous and new category per item id, filled only when the category changed
                    val itemsChangedCategory = LinkedHashMap<String, String>()
                    // Holds the new category id keyed by item id. For example, an item in "a"
                    // saved with categoryId "b" gives itemsChangedCategory[id]="a" and this map
                    // [id]="b". If either id is null, or the two are equal, both maps stay empty.
                    val categoryChangedImageTypes = LinkedHashMap<String, String>()
                    val newCategoryId = categoryId
                    if (newCategoryId != null) {
                        val previousCategoryId = menuItem.categoryId
                        if (previousCategoryId != null) {
                            if (newCategoryId != previousCategoryId) {
                                itemsChangedCategory[menuItem.id] = previousCategoryId
                                categoryChangedImageTypes[menuItem.id] = newCategoryId
                            }
                        }
                    }
                    menuItemRepository.saveMenuItems(listOf(menuItem),
                        entityMetaData, itemsChangedCategory, categoryChangedImageTypes)
                }
                MenuItemOperation.CREATE_ITEM -> {
                    // The created items are dropped, and only success or the exception is kept.
                    val created = menuItemRepository.createMenuItems(listOf(menuItem), entityMetaData)
                    if (created.isSuccess) {
                        Result.success(Unit)
                    } else {
                        Result.failure(created.exceptionOrNull()!!)
                    }
                }
                MenuItemOperation.DELETE_ITEM -> {
                    menuItemRepository.deleteMenuItems(listOf(menuItem), entityMetaData)
                }
                else -> Result.success(Unit)
            }
            // The final state keeps the UI model from before the operation. It is not reloaded
            // from the repository.
            if (result.isSuccess) {
                events.emit(MenuItemScreenUiState(screenUiState.mode,
                    MenuItemState.Success(currentMenuItemState, operation)))
            } else {
                events.emit(MenuItemScreenUiState(screenUiState.mode, MenuItemState.Error(
                    result.exceptionOrNull()!!, currentMenuItemState, operation)))
            }
            result
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still cancels instead of being reported as
            // an Error.
            if (e is CancellationException) throw e
            // Reads the current value, which may already be the Loading state emitted above.
            val failedScreenUiState = menuItemState.value
            events.emit(MenuItemScreenUiState(failedScreenUiState.mode, MenuItemState.Error(
                e, failedScreenUiState.itemState.getMenuItemUiModel(), operation)))
            Result.failure(e)
        }
    }

    /**
     * With no item it returns a blank model carrying only the currency and any category. Otherwise
     * it copies the item's fields and formats prices in the default locale without a symbol or
     * grouping separator.
     */
    fun buildMenuItemState(menuItem: MenuItem?, category: Category?): MenuItemUiModel {
        return if (menuItem != null) {
            val price = menuItem.price
            // Groups are resolved from the repository, and ids it does not know are skipped.
            val modifiers = menuItem.childrenIds.mapNotNull { menuManagementRepository.sectionsById[it] }
                .map { it.toUiModel() }
            MenuItemUiModel(
                id = menuItem.id,
                name = menuItem.name,
                description = menuItem.description,
                price = price.format(Locale.getDefault(), showSymbol = false).replace(decimalGroupingSeparator, ""),
                currencyCode = price.currencyCode.ifBlank { "CNY" },
                inventory = menuItem.inventory,
                imageUrl = menuItem.imageUrl,
                categoryName = category?.name,
                categoryId = category?.id,
                skuId = menuItem.skuId,
                storeConfigId = menuItem.storeConfigId,
                photos = menuItem.photos,
                onShelf = menuItem.onShelf,
                menuItemHour = menuItem.menuItemHour,
                minimumPurchaseQuantity = menuItem.minimumPurchaseQuantity,
                packageFee = menuItem.packageFee.let {
                    // The fee is formatted the same way as the price, so toLocaleAmount can read
                    // it back.
                    if (it != null) {
                        val feeString = it.fee.format(Locale.getDefault(), showSymbol = false)
                            .replace(decimalGroupingSeparator, "")
                        PackageFeeUiModel(feeString, it.quantity)
                    } else {
                        null
                    }
                },
                modifierGroups = modifiers)
        } else {
            // Create mode, or an item that was not found.
            MenuItemUiModel(currencyCode = "CNY", categoryName = category?.name, categoryId = category?.id)
        }
    }

    private fun log(content: String) {
        Timber.tag("MenuItemViewModel").d(content)
    }

}

// The three helpers below stand for the R8-merged statics the view model called (ui model to
// MenuItem, FenroMex to ui model, and the diff of stored against edited items or groups). Prices
// are read back in the default locale that buildMenuItemState formats them in.
fun MenuItemUiModel.toMenuItem(): MenuItem = MenuItem(
    id = id,
    name = name.orEmpty(),
    description = description,
    price = NanoMoney(currencyCode.orEmpty(), price?.toLocaleAmount() ?: 0.0),
    inventory = inventory,
    imageUrl = imageUrl,
    categoryId = categoryId,
    skuId = skuId,
    storeConfigId = storeConfigId,
    onShelf = onShelf,
    photos = photos,
    childrenIds = modifierGroups.map { it.id },
    menuItemHour = menuItemHour,
    minimumPurchaseQuantity = minimumPurchaseQuantity,
    packageFee = packageFee?.let { PackageFee(NanoMoney(currencyCode.orEmpty(), it.fee.toLocaleAmount() ?: 0.0), it.quantity) },
)

/**
 * Swaps the default locale's decimal separator for '.' and parses. Under ',' as the decimal
 * separator, "12,50" becomes 12.5. Text that still holds a grouping separator, like "1.234,50",
 * becomes "1.234.50" and returns null, which toMenuItem turns into 0.0.
 */
internal fun String.toLocaleAmount(): Double? =
    replace(DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator, '.').toDoubleOrNull()

// changeMenuItemsAvailability reports a failure as false.
private fun Boolean.toAvailabilityResult(): Result<Unit> =
    if (this) Result.success(Unit) else Result.failure(RepositoryException("Can not change the availability"))

/**
 * Modifier item prices are formatted without removing the grouping separator.
 */
internal fun FenroMex.toUiModel(): FenroMexUiModel = FenroMexUiModel(
    id = id,
    name = name,
    modifierItems = children.map { item ->
        MenuItemModifierItemUiModel(item.id, item.name, item.price.format(Locale.getDefault(), showSymbol = false), item.onShelf)
    },
)

/**
 * Items only in [edited] are added, items only in [stored] removed, items in both but changed
 * updated; an edited item whose shelf state differs from its stored one (or a new item) goes to
 * the on- or off-shelf list.
 */
private fun <T> bulkOperation(stored: List<T>, edited: List<T>): BulkItemOperation<T> {
    // If stored repeats an id, the last entry wins the lookup.
    val storedById = stored.associateBy { idOf(it) }
    val editedIds = edited.map { idOf(it) }.toSet()
    // For example, stored [A, B] and edited [A2, C], where A2 shares A's id but differs, gives
    // update [A2], remove [B] and add [C]. C also goes to the on- or off-shelf list, since nothing
    // stored matches it.
    return BulkItemOperation(
        itemsToUpdate = edited.filter { storedById.containsKey(idOf(it)) && storedById[idOf(it)] != it },
        itemsToRemove = stored.filter { idOf(it) !in editedIds },
        itemsToAdd = edited.filter { !storedById.containsKey(idOf(it)) },
        itemsToOnShelf = edited.filter { it is MenuItem && it.onShelf && (storedById[it.id] as MenuItem?)?.onShelf != true },
        itemsToOffShelf = edited.filter { it is MenuItem && !it.onShelf && (storedById[it.id] as MenuItem?)?.onShelf != false },
    )
}

/**
 * Types other than MenuItem and FenroMex are keyed by toString.
 */
private fun idOf(item: Any?): String = when (item) {
    is MenuItem -> item.id
    is FenroMex -> item.id
    else -> item.toString()
}
