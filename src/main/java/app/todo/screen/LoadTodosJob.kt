package app.todo.screen

import com.zaldavan.otter.mobile.screen.todo.TodoViewModel
import kotlinx.coroutines.flow.update

internal suspend fun TodoViewModel.loadTodosJob() {
    uiState.update {
        it.copy(
            isLoading = true,
        )
    }
    // The loading flag and the fetched tasks change together in one update.
    val todoTasks = todoRepository.getAvailableTasks()
    uiState.update {
        it.copy(
            isLoading = false,
            todoTasks = todoTasks,
        )
    }
}
