package com.zaldavan.otter.mobile.screen.todo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.setup.AnalyticsTracker
import app.todo.TodoRepository
import app.todo2.TodoViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TodoViewModel(
    private val repository: TodoRepository,
    private val mobileAnalytics: AnalyticsTracker
) : ViewModel(){

    private val _state = MutableStateFlow(TodoViewState())
    val state = _state

    init {
        // Runs once per ViewModel instance, off the main thread. The call's result is not written
        // into the state here.
        viewModelScope.launch(Dispatchers.IO) {
            repository.loadTodos()
        }
    }

    fun setSearchQuery(query: String?) {
        _state.update { it.copy(navigateUrl = query) }
    }

    fun setRefreshing(value: Boolean) {
        _state.update { it.copy(navigateUp = value) }
    }


}
