/*
 * Shows a full-screen Scaffold whose body reports pulls to onRefresh, with the caller's
 * isRefreshing flag deciding when the spinner shows.
 */
package app.ui.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.pullrefresh.PullRefreshDefaults
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The caller owns the refreshing flag; onRefresh only reports the pull and changes nothing here.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeRefresh(
    snackbarHost: @Composable () -> Unit = SnackbarLambdas.snackbarHostLambda,
    isRefreshing: Boolean,
    scaffoldState: ScaffoldState,
    onRefresh: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // The snackbarHost argument fills the top bar slot, while the snackbar slot gets the shared
    // dismiss lambda.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = snackbarHost,
        snackbarHost = SnackbarLambdas.snackbarDismissLambda
    ) { padding ->

        val refreshTriggerDistance = PullRefreshDefaults.RefreshThreshold
        // Despite the name, this is where the indicator rests while refreshing, not its size.
        val indicatorSizeDp = PullRefreshDefaults.RefreshingOffset

        // A zero or negative distance throws during composition. The remembered state keeps the
        // latest onRefresh and follows isRefreshing after each composition.
        val state = rememberPullRefreshState(isRefreshing, onRefresh, refreshTriggerDistance, indicatorSizeDp)

        // pullRefresh comes before padding, so drags in the Scaffold's inset area also reach the
        // state.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(state)
                .padding(padding)
        ) {
            content()
            // Drawn after content so it overlays the list at the padded top center.
            PullRefreshIndicator(isRefreshing, state, Modifier.align(Alignment.TopCenter))
        }
    }
}
