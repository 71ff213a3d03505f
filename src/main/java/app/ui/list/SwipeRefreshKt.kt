package app.ui.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.swiperefresh.SwipeRefresh as SwipeRefreshLayout
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun SwipeRefresh(
    snackbarHost: @Composable () -> Unit = {},
    isRefreshing: Boolean,
    scaffoldState: ScaffoldState,
    onRefresh: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = snackbarHost,
    ) { padding ->
        // Accompanist's swipe-to-refresh: a pull past the trigger distance calls onRefresh, and
        // the indicator is drawn on top of the content while isRefreshing is true.
        SwipeRefreshLayout(
            state = rememberSwipeRefreshState(isRefreshing),
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize().padding(padding),
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                content()
            }
        }
    }
}
