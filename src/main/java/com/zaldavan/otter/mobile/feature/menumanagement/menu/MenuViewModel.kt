/*
 * Holds the state of a menu management screen and carries out the edits made on it. All methods
 * share one MutableStateFlow of MenuUiState. The item actions check the current selection, set
 * isLoading, call a repository and log an analytics event with the outcome. On success they call
 * loadMenu to refetch the menu, which clears the selection and the loading flag. loadMenu runs in
 * a coroutine on the IO dispatcher, so its results reach uiState after the calling action has
 * returned, while failures set throwError and keep the menu already shown.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.menu

import analytics.Analytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.common.collect.ImmutableMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import menu3.EntityMetaData
import menu3.MenuItem
import menu3.MenuItemHour
import app.content.model.DisableMenuTemplateMutation
import app.menu.MenuManagementRepository
import app.menu.ProductImageRepository
import menu.management.ui.MenuUiState

class MenuViewModel(
    savedStateHandle: SavedStateHandle,
    private val menuManagementRepository: MenuManagementRepository,
    val analytics: Analytics,
    private val menuItemRepository: ProductImageRepository
) :
    ViewModel() {

    private val storeId: String? = savedStateHandle["store_id"]
    private val menuTemplateId: String? = savedStateHandle["menu_template_id"]
    /**
     * Built during construction, so all five saved-state keys must be present or creating the view
     * model throws a NullPointerException; it scopes the delete, move and hour-save calls.
     */
    private val menuScope = EntityMetaData(
        savedStateHandle["organization_id"]!!,
        savedStateHandle["brand_id"]!!,
        savedStateHandle["store_id"]!!,
        savedStateHandle["station_id"]!!,
        savedStateHandle["menu_template_id"]!!
    )

    /**
     * Every method replaces the value with copy() of the latest state, so fields an action does
     * not touch carry over.
     */
    val uiState = MutableStateFlow(MenuUiState())

    init {
        // The first fetch passes no category id, so the first category is selected.
        loadMenu()
    }

    suspend fun changeMenuItemsAvailability(
        selectedMenuItems: List<MenuItem>,
        isActive: Boolean,
        isBatch: Boolean
    ) {
        // These guards return without touching uiState or logging, so an invalid call has no
        // visible effect.
        val selectedCategory = uiState.value.selectedCategory ?: return
        val storeId = storeId ?: return
        if (selectedMenuItems.isEmpty()) return
        uiState.value = uiState.value.copy(isLoading = true, throwError = false)

        val result = runCatching {
            menuItemRepository.changeMenuItemsAvailability(storeId, selectedMenuItems,isActive)
        }

        // For example, isActive false with isBatch true gives "batch_off_shelf".
        var type = if (isActive) "on_shelf" else "off_shelf"
        if (isBatch) type = "batch_$type"

        // Only an explicit true counts as success; a false return and a thrown exception both take
        // the failure branch, and when false was returned the reason carries no exception text.
        if(result.getOrNull() == true){
            analytics.logEvent(
                "edit_menu_item",
                ImmutableMap.of("type", type, "result",
                        "success")
            )
            // Reloads with the same category selected; loadMenu clears isLoading once the fetch
            // finishes.
            loadMenu(selectedCategory.id)
        }else{
            uiState.value = uiState.value.copy(isLoading = false, throwError = true)
            analytics.logEvent(
                "edit_menu_item",
                ImmutableMap.of("type", type, "result", "failure", "reason", (result.exceptionOrNull()
                    ?.toString() ?: ""))
            )
        }
    }

    suspend fun updateMenuItemTranslations(): Result<Boolean> {
        // Needs a menu summary already held by the repository; without one it fails before any
        // loading state is set.
        val menuSummary = menuManagementRepository.menuSummary ?: return Result.failure(
            RuntimeException(
                "Invalid State!"
            )
        )
        uiState.value = uiState.value.copy(isLoading = true, throwError = false)
        // Disables the template for every store, then deletes the template itself.
        val result = runCatching {
            menuSummary.storeIds.forEach { s ->
                menuManagementRepository.apiClient
                    .executeMutation(DisableMenuTemplateMutation(menuSummary.id, s))
            }
            menuManagementRepository.deleteMenuTemplate(menuSummary.id)
        }
        // throwError is set unless deleteMenuTemplate returned exactly true; the result is
        // returned as is, including false, and the menu is neither reloaded nor logged.
        uiState.value = uiState.value.copy(isLoading = false, throwError = result.getOrNull() != true)
        return result
    }

    suspend fun deleteSelectedMenuItems(): Result<Unit> {
        val failure = Result.failure<Unit>(RuntimeException("Invalid State!"))
        val selectedCategory = uiState.value.selectedCategory ?: return failure
        if (uiState.value.selectedMenuItems.isEmpty()) return failure
        uiState.value = uiState.value.copy(isLoading = true, throwError = false)
        // deleteMenuItems already returns a Result, so it is used directly rather than wrapped in
        // runCatching.
        val result = menuItemRepository.deleteMenuItems(
            uiState.value.selectedMenuItems,
            menuScope
        )

        if (result.isSuccess) {
            analytics.logEvent(
                "delete_menu_item",
                ImmutableMap.of("type", "batch", "result", "success")
            )
            loadMenu(selectedCategory.id)
        } else {
            uiState.value = uiState.value.copy(isLoading = false, throwError = true)
            analytics.logEvent(
                "delete_menu_item",
                ImmutableMap.of("type", "batch", "result", "failure", "reason", (result.exceptionOrNull()
                    ?.toString() ?: ""))
            )
        }
        return result
    }

    fun loadMenu(catId: String? = null) {
        uiState.value = uiState.value.copy(isLoading = true, throwError = false)
        // Returns at once; isLoading stays true until this coroutine writes the new state.
        viewModelScope.launch(Dispatchers.IO) {
            val loadResult = runCatching {
                menuManagementRepository.loadMenu(
                    menuTemplateId!!,
                    storeId!!
                )
            }
            val localMenu = loadResult.getOrNull()?.menu
            val categories = localMenu?.categories
            // With categories [a, b], catId "b" picks b, while catId "z" or null falls back to a;
            // an absent or empty list gives null.
            val selectedCategory = if (categories.isNullOrEmpty()) {
                null
            } else {
                if (catId == null) categories[0] else categories.find {
                    it.id == catId
                } ?: categories[0]
            }

            // A failed load sets menu to null; a successful load that yields a null menu still
            // sets throwError while saved is true. The selection is always cleared.
            uiState.value = uiState.value.copy(
                menu = localMenu,
                selectedCategory = selectedCategory,
                selectedMenuItems = emptyList(),
                isLoading = false,
                throwError = loadResult.isFailure || localMenu == null,
                saved = loadResult.isSuccess,
                loadMenuError = loadResult.getOrNull()?.loadMenuError ?: 0
            )
        }
    }

    suspend fun updateMenuItemsCategory(categoryId: String): Result<Unit> {
        val failure = Result.failure<Unit>(RuntimeException("Invalid State!"))
        val selectedCategory = uiState.value.selectedCategory ?: return failure
        // Moving items into the category that is already selected is rejected.
        if (selectedCategory.id == categoryId) return failure
        if (uiState.value.selectedMenuItems.isEmpty()) return failure
        uiState.value = uiState.value.copy(isLoading = true, throwError = false)
        // The repository's return value is dropped by map, so the result is a Result<Unit>.
        val result = runCatching {
            menuItemRepository.uploadImages(
                menuScope, uiState.value.selectedMenuItems,
                categoryId
            )
        }.map { Unit }

        if (result.isSuccess) {
            analytics.logEvent(
                "edit_menu_item",
                ImmutableMap.of("type", "batch_move_category", "result", "success")
            )
            loadMenu(selectedCategory.id)
        } else {
            uiState.value = uiState.value.copy(isLoading = false, throwError = true)
            analytics.logEvent(
                "edit_menu_item",
                ImmutableMap.of("type", "batch_move_category", "result", "failure", "reason", (result.exceptionOrNull()
                    ?.toString() ?: ""))
            )
        }
        return result
    }

    suspend fun updateMenuItemsHour(salesTime: MenuItemHour): Result<Unit> {
        val failure = Result.failure<Unit>(RuntimeException("Invalid State!"))
        if (uiState.value.selectedMenuItems.isEmpty()) return failure
        uiState.value = uiState.value.copy(isLoading = true, throwError = false)
        // Only the five time fields are copied from salesTime; other fields of an item's existing
        // hour are kept, and items without one start from a default MenuItemHour.
        val items = uiState.value.selectedMenuItems.map {
            val menuItemHour: MenuItemHour =
                it.menuItemHour ?: MenuItemHour()
            it.copy(
                menuItemHour = menuItemHour.copy(
                    allTime = salesTime.allTime,
                    startHour = salesTime.startHour,
                    startMinutes = salesTime.startMinutes,
                    endHour = salesTime.endHour,
                    endMinutes = salesTime.endMinutes
                )
            )
        }
        val result = menuItemRepository.saveMenuItems(items, menuScope)

        if (result.isSuccess) {
            analytics.logEvent(
                "edit_menu_item",
                ImmutableMap.of("type", "batch_sales_time", "result", "success")
            )
            // Unlike the other item actions no selected category is required; a null id makes
            // loadMenu select the first category.
            loadMenu(uiState.value.selectedCategory?.id)
        } else {
            uiState.value = uiState.value.copy(isLoading = false, throwError = true)
            analytics.logEvent(
                "edit_menu_item",
                ImmutableMap.of("type", "batch_sales_time", "result", "failure", "reason", (result.exceptionOrNull()
                    ?.toString() ?: ""))
            )
        }
        return result
    }
}
