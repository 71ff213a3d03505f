/*
 * Holds the product selection screen's state: a UI state flow, the search text, the product list
 * and a set of selected product indices. On creation it starts two coroutines in viewModelScope.
 * One runs ReduceUiStateJob, and the other runs FetchPageDataCoroutine through
 * LaunchWithLoadingCoroutine. Every write to uiState is a compare-and-set retry loop that copies
 * the latest state with one field changed, so a concurrent update is retried against rather than
 * overwritten. Save outcomes come back through onCandidatesSaved and onSaveFailed.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.labelproductselection

import analytics.Analytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.labelselection.work.LaunchWithLoadingCoroutine
import app.labelselection.work.FetchPageDataCoroutine
import app.labelselection.work.ReduceUiStateJob
import app.labelselection.work.SaveCandidatesJob
import app.products.Product
import kotlinx.coroutines.CoroutineScope
import app.products.ProductSelectionUiState
import app.products.ProductUiState
import app.products.WorkflowError
import app.store2.StoreConfigRepository
import com.zaldavan.internal.android.network.models.organization.StoreConfiguration
import com.google.common.collect.ImmutableMap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import menu2.MenuRepository
import androidx.compose.ui.state.ToggleableState

@HiltViewModel
class ProductSelectionViewModel
@Inject
constructor(
  savedStateHandle: SavedStateHandle,
  val productRepository: MenuRepository,
  val labelRepository: StoreConfigRepository,
  val analytics: Analytics
) : ViewModel() {
  // Empty string when the navigation argument is absent.
  val storeId: String = savedStateHandle["store_id"] ?: ""
  val selectAll: Boolean = savedStateHandle["select_all"] ?: false
  // Null until something assigns it.
  var organization: StoreConfiguration? = null
  val searchQuery = MutableStateFlow("")
  /** The search field's text (the screen writes it): [searchQuery]. */
  val searchValue = searchQuery
  val products = MutableStateFlow<List<Product>>(listOf())
  // Keys are productIndex values. Because it is a set, repeating an add or remove on a
  // compare-and-set retry leaves the same contents.
  val selectedIds = hashSetOf<Int?>()
  val uiState = MutableStateFlow(ProductSelectionUiState())
  // Another name for the same flow, not a copy.
  val state = uiState

  init {
    viewModelScope.launch {
      // Runs in its own coroutine, concurrently with the page fetch launched below.
      ReduceUiStateJob(this@ProductSelectionViewModel).run()
    }
    // Wrapped as a suspend lambda with a CoroutineScope receiver, so LaunchWithLoadingCoroutine
    // can invoke the fetch in its own scope.
    val fetchPageData: suspend CoroutineScope.() -> Unit = {
      FetchPageDataCoroutine(this@ProductSelectionViewModel)(this)
    }
    viewModelScope.launch {
      LaunchWithLoadingCoroutine(this@ProductSelectionViewModel, fetchPageData)(this)
    }
  }

  // Selects every product unless all of them are already selected.
  fun toggleAllProducts() {
    val current = uiState
    // Worked example: if selectionState is On, this is false and every product is unchecked and
    // its index removed. If it is Off or any other value, every product is checked.
    val selectAll = current.value.selectionState != ToggleableState.On
    // The direction is fixed once, before the loop. A retry rebuilds the list from the newest
    // state but keeps that direction.
    do {
      val oldProducts = current.value
      val mutableList = mutableListOf<ProductUiState>()
      for (p in current.value.products) {
        if (selectAll) {
          selectedIds.add(p.productIndex)
        } else {
          selectedIds.remove(p.productIndex)
        }
        // Only isChecked changes on each product; the rest of its state is carried over.
        mutableList.add(p.copy(isChecked = selectAll))
      }
    } while (
      !current.compareAndSet(
        oldProducts,
        oldProducts.copy(products = mutableList)
      )
    )
  }

  fun setSelectAll(value: Boolean) {
    // Same compare-and-set retry; only navigateUp changes.
    do {
      // A val declared in a do body stays in scope in the while condition, so the compare uses
      // this exact snapshot.
      val oldValues = uiState.value
    } while (!uiState.compareAndSet(oldValues, oldValues.copy(navigateUp = value)))
  }

  // Stores the value in notifyProductsSaved; onCandidatesSaved passes the saved count here, and
  // null is accepted.
  fun setSelectedProductId(value: Int?) {
    do {
      val oldValues = uiState.value
    } while (
      !uiState.compareAndSet(
        oldValues,
        oldValues.copy(notifyProductsSaved = value)
      )
    )
  }

  /** Saves the ticked products as the store's label candidates (SaveCandidatesJob). */
  suspend fun saveCandidates() = SaveCandidatesJob(this).run()

  /** After a save: the screen reports [count] saved products and leaves. */
  fun onCandidatesSaved(count: Int) = setSelectedProductId(count)

  /** A failed save shows the unknown error. */
  fun onSaveFailed() = resetSelection(this)

  companion object {
    // Delegates to AnalyticsEvents.log, which adds the version field.
    fun logEvent(analytics: Analytics, name: String, data: Map<String, String>) = AnalyticsEvents.log(analytics, name, data)

    // Takes the view model explicitly because companion functions have no instance; it sets
    // pageError to UnknownError.
    fun resetSelection(viewModel: ProductSelectionViewModel) {
      do {
        val oldValues = viewModel.uiState.value
      } while (
        !viewModel.uiState.compareAndSet(
          oldValues,
          oldValues.copy(pageError = WorkflowError.UnknownError)
        )
      )
    }
  }

  object AnalyticsEvents {
    fun log(analytics: Analytics, event: String, params: Map<String, String>) {
      // event_version is put first. Guava's builder throws at build() on duplicate keys, so a
      // params map that also holds event_version fails here.
      analytics.logEvent(
        event,
        ImmutableMap.builder<String, String>()
          .put("event_version", "v1")
          .putAll(params)
          .build()
      )
    }
  }
}
