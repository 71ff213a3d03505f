/*
 * Holds the to-do screen state in a mutable state flow and starts loading to-dos on the IO
 * dispatcher when created. Each setter copies its value into that state.
 */
package com.zaldavan.otter.mobile.screen.todo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.setup.AnalyticsTracker
import app.todo.TodoRepository
import app.todo.screen.loadTodosJob
import app.todo2.TodoViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TodoViewModel(
    internal val todoRepository: TodoRepository,
    internal val analytics: AnalyticsTracker
) : ViewModel(){

    internal val uiState = MutableStateFlow(TodoViewState())
    /**
     * Exposes the same mutable flow rather than a read-only view, so callers can write to it too.
     */
    val state = uiState

    init {
        // Runs once per ViewModel instance, off the main thread; the fetched tasks land in the state.
        viewModelScope.launch(Dispatchers.IO) {
            loadTodosJob()
        }
    }

    fun setSearchQuery(query: String?) {
        // The query is stored in navigateUrl, leaving the other fields unchanged.
        uiState.update { it.copy(navigateUrl = query) }
    }

    fun setRefreshing(value: Boolean) {
        // The value is stored in navigateUp.
        uiState.update { it.copy(navigateUp = value) }
    }


}
