/*
 * Derives the category picker state from a stream of category ids. The first id comes from the
 * saved navigation argument, and later ids arrive through `selectionChannel`. Each id is mapped to
 * its category plus the full category list from the repository, and the result is held as a
 * `StateFlow`.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.categoryselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import menu.categoryselection.ui.CategorySelectionScreenUiState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import app.menu.MenuManagementRepository
import timber.log.Timber

class CategorySelectionViewModel(
  savedStateHandle: SavedStateHandle,
  private val menuManagementRepository: MenuManagementRepository
) : ViewModel() {
  /**
   * This is a rendezvous channel that is only read while `uiState` has subscribers. A `send`
   * suspends until that collection is running.
   */
  val selectionChannel = Channel<String>()
  val uiState: StateFlow<CategorySelectionScreenUiState>

  init {
    // A missing argument becomes an empty id, which is still looked up through `getCategory`.
    val selectedCategoryId = savedStateHandle.get<String>("selected_category_Id") ?: ""
    // If the upstream restarts after the 5-second `WhileSubscribed` timeout, `flowOf` emits the
    // saved id again. The state then goes back to the initial selection.
    @OptIn(ExperimentalCoroutinesApi::class)
    uiState = merge(flowOf(selectedCategoryId), selectionChannel.receiveAsFlow()).map {
      val selectedMenuCategory = menuManagementRepository.getCategory(it)
      val topLevelCategories = menuManagementRepository.getAllCategories()
      Timber.tag("CategorySelectionViewModel").d("The selected category id is $it")
      CategorySelectionScreenUiState(
        categories = topLevelCategories,
        selectedCategory = selectedMenuCategory,
      )
    }.stateIn(
      viewModelScope,
      SharingStarted.WhileSubscribed(5000),
      CategorySelectionScreenUiState(
        categories = emptyList(),
        selectedCategory = null,
      )
    )
  }

}
