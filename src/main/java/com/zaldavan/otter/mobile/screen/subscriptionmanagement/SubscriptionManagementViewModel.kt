/*
 * Holds the state of the subscription-management screen. The UI flags live in a StateFlow that
 * setMessage and setLoading update atomically. The store IDs are read once from saved state, and
 * init fetches the subscriptions for them in viewModelScope. items is a plain property, so it
 * reads empty until that fetch finishes, and categories and plans are never assigned here.
 */
package com.zaldavan.otter.mobile.screen.subscriptionmanagement

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import model.SubscriptionCategory
import model.SubscriptionItem
import model.SubscriptionPlan

import repository.SubscriptionRepository

import state.SubscriptionManagementUiState

internal class SubscriptionManagementViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: SubscriptionRepository,
) : ViewModel() {
  private val _state = MutableStateFlow(SubscriptionManagementUiState())
  val state: StateFlow<SubscriptionManagementUiState> = _state

  /**
   * An empty list is used when no "storeIds" entry was saved.
   */
  private val storeIds: List<String> =
      (savedStateHandle.get<List<String>>("storeIds") ?: emptyList())

  var items: List<SubscriptionItem> = emptyList()
    private set

  var categories: List<SubscriptionCategory> = emptyList()
    private set

  var plans: List<SubscriptionPlan> = emptyList()
    private set

  init {
    // The job is cancelled when the ViewModel is cleared, and in that case items is never set.
    viewModelScope.launch { items = repository.fetchSubscriptions(storeIds) }
  }

  fun setMessage(message: String?) {
    // update applies the copy atomically, so concurrent setters do not overwrite each other's
    // fields.
    _state.update { it.copy(message = message) }
  }

  fun setLoading(loading: Boolean) {
    _state.update { it.copy(isLoading = loading) }
  }
}
