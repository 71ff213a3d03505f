package app.todo2

import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData

/**
 * The defaults are an idle state with no navigation and no tasks.
 */
data class TodoViewState(
    val isLoading: Boolean = false,
    val navigateUp: Boolean = false,
    val navigateUrl: String? = null,
    val deepLinkUrl: String? = null,
    val pairStoreAccountData: PairStoreAccountData? = null,
    val todoTasks: TodoTasks = TodoTasks()
)
