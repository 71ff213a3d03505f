package com.zaldavan.otter.mobile.feature.menumanagement.menuitem

import android.icu.text.DecimalFormatSymbols
import android.net.Uri
import androidx.compose.ui.platform.o2_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.holder.ValueHolder
import menu3.EntityMetaData
import menu3.Category
import menu3.MenuItem2
import menu3.FenroMex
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
import app.analytics.Analytics
import money.format.MoneyFormatter
import menuitem.ui.MenuItemMode
import menuitem.ui.MenuItemOperation
import menuitem.ui.MenuItemScreenUiState
import menuitem.ui.MenuItemUiModel
import menuitem.ui.PackageFeeUiModel
import java.util.Locale

/**
 * Backs the menu item screen in both create and edit mode. It publishes screen states through
 * menuItemState and keeps edited modifier groups in modifierGroupsCache until an operation saves
 * them.
 */
class MenuItemViewModel(
    savedStateHandle: SavedStateHandle,
    private val menuManagementRepository: MenuManagementRepository,
    private val menuItemRepository: ProductImageRepository,
    private val imageRepository: UriResolver,
    private val fenroMexRepository: FenroMexRepository,
    private val analytics: Analytics,
    private val modifierGroupsCache: ValueHolder<List<FenroMex>>,
    private val dispatcher: CoroutineDispatcher,
    decimalFormatSymbols: DecimalFormatSymbols,
): ViewModel() {

    /**
     * A null id means a new item is being created.
     */
    val menuItemId = savedStateHandle.b<String>("menu_item_Id")

    val categoryId = savedStateHandle.b<String>("category_Id")

    /**
     * Each of these keys must be present; a missing one throws while the view model is being
     * constructed.
     */
    val entityMetaData = EntityMetaData(
        organizationId = savedStateHandle.b<String>("organization_id")!!,
        brandId = savedStateHandle.b<String>("brand_id")!!,
        storeId = savedStateHandle.b<String>("store_id")!!,
        stationId = savedStateHandle.b<String>("station_id")!!,
        menuTemplateId = savedStateHandle.b<String>("menu_template_id")!!
    )

    private val events = MutableSharedFlow<MenuItemScreenUiState>()

    val menuItemStateFlow = events.onEach { log("MenuItemScreenUiState updated $it") }

    /**
     * Removed from formatted amounts in buildMenuItemState.
     */
    val decimalGroupingSeparator = decimalFormatSymbols.groupingSeparator.toString()

    val menuItemState: StateFlow<MenuItemScreenUiState>

    init {
        // Reset first so create mode never sees groups left over from an earlier screen; edit mode
        // overwrites this just below.
        modifierGroupsCache.set(emptyList())
        val mode = if (menuItemId == null) MenuItemMode.CREATE_ITEM else MenuItemMode.EDIT_ITEM
        log("Mode is $mode, MenuItemId is $menuItemId, EntityMetaData is $entityMetaData, CategoryId is $categoryId")

        val operationInitFlag = MenuItemOperation.LOADING
        val screenUiState = if (mode == MenuItemMode.EDIT_ITEM) {
            val menuItem = menuManagementRepository.menuItems[menuItemId!!]
            // An item with no category id is looked up with an empty id.
            val category = menuItem?.let {menuManagementRepository.getCategory(it.categoryId ?: "")}

            modifierGroupsCache.set(
                menuItem?.childrenIds?.mapNotNull { menuManagementRepository.getFenroMex(it) } ?: emptyList()
            )

            if (menuItem != null && category != null) {
                val initialState = buildMenuItemState(menuItem, category)
                MenuItemScreenUiState(mode, MenuItemState.Success(initialState, operationInitFlag))
            } else {
                // The message tells whether the item or its category was missing.
                val exception = if (menuItem == null) RuntimeException("Can not find menu item by id $menuItemId")
                else RuntimeException("Can not find category by id ${menuItem.categoryId}")
                // The error state still carries a blank model so the screen has something to
                // render.
                val initialState = buildMenuItemState(null, null)
                MenuItemScreenUiState(mode, MenuItemState.Error(exception, initialState, operationInitFlag))
            }
        } else {
            val category = categoryId?.let { menuManagementRepository.getCategory(it) }
            val initialState = buildMenuItemState(null, category)
            MenuItemScreenUiState(mode, MenuItemState.Success(initialState, operationInitFlag))
        }
        // Starts from the state built above and keeps the upstream alive for 5 seconds after the
        // last collector leaves, so a quick resubscribe does not restart it.
        menuItemState = menuItemStateFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), screenUiState)
        log("MenuItem id is $menuItemId")
    }

    suspend fun uploadImage(imageUri: Uri) {
        // Snapshot of the current state; every state emitted below is built from it, so edits made
        // during the upload are not merged.
        val screenUiState = menuItemState.value.copy()
        val itemUiModel = screenUiState.state.uiModel
        o2_2.c0(itemUiModel)

        val imageData = imageRepository.resolve(imageUri)
        // An unreadable image ends here with an error and the model unchanged; no upload is
        // attempted.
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
            // The uploaded photo is appended; existing photos are kept.
            val menuItemUiModel = itemUiModel.copy(photos = itemUiModel.photos + photo)
            events.emit(MenuItemScreenUiState(screenUiState.mode,
                MenuItemState.Success(menuItemUiModel, MenuItemOperation.UPLOAD_IMAGE)))
        } else {
            events.emit(MenuItemScreenUiState(screenUiState.mode, MenuItemState.Error(
                result.exceptionOrNull() ?: RepositoryException("Unknown"),
                itemUiModel, MenuItemOperation.UPLOAD_IMAGE)))
        }
    }

    suspend fun menuItemOperation(operation: MenuItemOperation): Result<Unit> {
        return try {
            val screenUiState = menuItemState.value.copy()
            val currentMenuItemState = screenUiState.state.uiModel
            val menuItem = o2_2.c0(currentMenuItemState)
            log("The operation $operation on the menu item $menuItem")
            events.emit(MenuItemScreenUiState(screenUiState.mode,
                MenuItemState.Loading(currentMenuItemState, MenuItemOperation.LOADING)))

            // Existing groups come from the repository; the new ones are whatever the screen left
            // in the cache.
            val existingModifierGroups = (menuItem?.childrenIds?.mapNotNull { id -> menuManagementRepository.getFenroMex(id)} ?: emptyList())
            val newModifierGroups = modifierGroupsCache.get().orEmpty()
            val existingModifierItems = existingModifierGroups.flatMap { group -> group.children }
            val newModifierItems = newModifierGroups.flatMap { group -> group.children }
            val modifierItemsOps = o2_2.Q(existingModifierItems, newModifierItems)
            log("The operation for modifier items $modifierItemsOps")
            // A failed create yields an empty map, so the groups below keep their unsaved items
            // instead of aborting the operation.
            val createdModifierItems = menuItemRepository.createMenuItems(
                modifierItemsOps.itemsToAdd,
                entityMetaData).getOrNull()
                .orEmpty()
                .associateBy { it.id }
            log("The created modifier items $createdModifierItems")

            // Swap in the created items so they carry the ids assigned by the repository
            val amendedModifierGroups = newModifierGroups.map { group ->
                group.withChildren(group.children.map { modifierItem ->
                    createdModifierItems[modifierItem.id] ?: modifierItem
                })
            }
            val modifierGroupsWithImage = amendedModifierGroups.flatMap { it.children }
                .associateBy { it.id }

            log("The amended modifier groups $amendedModifierGroups")

            log("The amended modifier items $modifierGroupsWithImage")

            menuItemRepository.saveMenuItems(modifierItemsOps.itemsToRevise, entityMetaData)
            menuItemRepository.deleteMenuItems(modifierItemsOps.itemsToRemove, entityMetaData)

            // Enable and disable use the created versions where one exists, so these calls must
            // stay after the create step above.
            menuItemRepository.changeMenuItemsAvailability(entityMetaData.organizationId, modifierItemsOps.itemsToEnable.map {
                modifierGroupsWithImage[it.id] ?: it
            }, true)
            menuItemRepository.changeMenuItemsAvailability(entityMetaData.organizationId, modifierItemsOps.itemsToDisable.map {
                modifierGroupsWithImage[it.id] ?: it
            }, false)

            // Groups are diffed against the amended list so that saved groups point at the created
            // modifier items.
            val item2GroupOps = o2_2.P(existingModifierGroups, amendedModifierGroups)
            log("The operation for modifier groups $item2GroupOps")
            // All three group calls run before any result is checked; only the first failure is
            // reported.
            val groupResults = listOf(
                fenroMexRepository.updateModifierGroups(item2GroupOps.itemsToRevise, entityMetaData),
                fenroMexRepository.addModifierGroups(item2GroupOps.itemsToAdd, entityMetaData),
                fenroMexRepository.removeModifierGroups(item2GroupOps.itemsToRemove, entityMetaData),
            )
            val failedResult = groupResults.firstOrNull { it.isFailure }
            if (failedResult != null && failedResult.isFailure) {
                events.emit(MenuItemScreenUiState(screenUiState.mode, MenuItemState.Error(
                    failedResult.exceptionOrNull()!!, currentMenuItemState, operation)))
                // On a group failure the menu item itself is left untouched.
                return failedResult
            }

            // Modifier changes above are already applied by the time a null item is rejected.
            val result: Result<Unit> = if (menuItem == null) {
                Result.failure(RuntimeException("MenuItem is not valid"))
            } else when(operation) {
                MenuItemOperation.EDIT_ITEM -> {
                    // Previous and new category per item id, filled only when the category changed
                    val itemsChangedCategory = LinkedHashMap<String, String>()
                    val categoryChangedImageTypes = LinkedHashMap<String, String>()
                    val newCategoryId = categoryId
                    // The maps are filled only when both the new and the previous category ids are
                    // known and differ. For example, item "a" moving from "c1" to "c2" gives
                    // itemsChangedCategory {a=c1} and categoryChangedImageTypes {a=c2}.
                    if (newCategoryId != null) {
                        val previousCategoryId = menuItem.categoryId
                        if (previousCategoryId != null) {
                            if (newCategoryId != previousCategoryId) {
                                itemsChangedCategory[menuItem.id] = previousCategoryId
                                categoryChangedImageTypes[menuItem.id] = newCategoryId
                            }
                        }
                    }
                    menuItemRepository.syncImages(listOf(menuItem),
                        entityMetaData, itemsChangedCategory, categoryChangedImageTypes)
                }
                MenuItemOperation.CREATE_ITEM -> {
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
            if (result.isSuccess) {
                events.emit(MenuItemScreenUiState(screenUiState.mode,
                    MenuItemState.Success(currentMenuItemState, operation)))
            } else {
                events.emit(MenuItemScreenUiState(screenUiState.mode, MenuItemState.Error(
                    result.exceptionOrNull()!!, currentMenuItemState, operation)))
            }
            result
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Turns a stored item into the editable UI model, formatting money as text. A null item yields
     * an empty model.
     */
    fun buildMenuItemState(menuItem: MenuItem2?, category: Category?): MenuItemUiModel {
        return if (menuItem != null) {
            val price = menuItem.price
            val modifiers = menuItem.childrenIds.mapNotNull { menuManagementRepository.getFenroMex(it) }
                .map { o2_2.d0(it) }
            MenuItemUiModel(
                id = menuItem.id,
                name = menuItem.name,
                description = menuItem.description,
                price = MoneyFormatter.format(price, Locale.getDefault()).replace(decimalGroupingSeparator, ""),
                currency = price.currencyCode.ifBlank { "CNY" },
                inventory = menuItem.inventory,
                imageUri = menuItem.imageUrl,
                categoryName = category?.name,
                categoryDescription = category?.description,
                skuId = menuItem.skuId,
                storeConfigId = menuItem.storeConfigId,
                photos = menuItem.photos,
                onShelf = menuItem.onShelf,
                menuItemHour = menuItem.menuItemHour,
                minimumPurchaseQuantity = menuItem.minimumPurchaseQuantity,
                packageFee = menuItem.packageFee.let {
                    if (it != null) {
                        // Same formatting and separator stripping as the item price.
                        val feeString = MoneyFormatter.format(it.fee, Locale.getDefault())
                            .replace(decimalGroupingSeparator, "")
                        PackageFeeUiModel(feeString, it.quantity)
                    } else {
                        null
                    }
                },
                modifiers = modifiers)
        } else {
            // Used for create mode and for the error path: an empty model that still shows the
            // chosen category.
            MenuItemUiModel(currency = "CNY", categoryName = category?.name, categoryDescription = category?.description)
        }
    }

    private fun log(content: String) {
        Timber.tag("MenuItemViewModel").d(content)
    }

}
