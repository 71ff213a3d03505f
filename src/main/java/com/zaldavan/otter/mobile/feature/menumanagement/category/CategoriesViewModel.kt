/*
 * Holds the category list screen state in a `MutableStateFlow` and refreshes it from the
 * repository. `selectCategory` only records the category being edited. `onCategoryUpdated` sets a
 * loading flag, then reloads the categories in the background and clears the flag when done.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.category

import analytics.Analytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import category.ui.CategoriesUiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import menu3.Category
import app.menu.MenuManagementRepository

class CategoriesViewModel(
  savedStateHandle: SavedStateHandle,
  internal val menuManagementRepository: MenuManagementRepository,
  internal val analytics: Analytics,
  internal val dispatcher: CoroutineDispatcher
) : ViewModel() {

  internal val storeId: String? = savedStateHandle["store_id"]
  val uiState = MutableStateFlow(CategoriesUiState())

  fun selectCategory(category: Category) {
    uiState.value = uiState.value.copy(editCategory = category)
  }

  fun onCategoryUpdated() {
    // Without a menu already loaded in the repository, nothing happens at all, and the loading
    // flag is left untouched.
    val otterMenu = menuManagementRepository.menu ?: return
    uiState.value = uiState.value.copy(isLoading = true, throwError = false)
    viewModelScope.launch(dispatcher) {
      val categoriesResult = runCatching {
        // The menu is reloaded only when a store id came through navigation; otherwise the
        // categories are read from whatever menu the repository already holds.
        storeId?.let { storeId -> menuManagementRepository.loadMenu(otterMenu.menuTemplateId, storeId) }
        menuManagementRepository.getAllCategories()
      }
      // Any exception from the reload or the read yields an empty list plus `throwError = true`,
      // so the screen never keeps stale categories after a failure.
      uiState.value = uiState.value.copy(
        categories = categoriesResult.getOrElse { listOf() },
        isLoading = false,
        throwError = categoriesResult.isFailure
      )
    }
  }


}
