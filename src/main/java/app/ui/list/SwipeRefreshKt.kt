package app.ui.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import f1.b4_2
import f1.k4_2

@Composable
fun SwipeRefresh(
    snackbarHost: @Composable () -> Unit = SnackbarLambdas.snackbarHostLambda,
    isRefreshing: Boolean,
    scaffoldState: k4_2,
    onRefresh: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    b4_2(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = snackbarHost,
        snackbarHost = SnackbarLambdas.snackbarLambda
    ) { padding ->

        val refreshTriggerDistance = h1.a_2.a
        val indicatorSizeDp = h1.a_2.b

        // A zero or negative distance throws during composition.
        require(refreshTriggerDistance > 0.dp) {
            "The refresh trigger must be greater than zero!"
        }

        val scope = rememberCoroutineScope()
        // The remembered state keeps this holder, so a new onRefresh lambda is used without
        // rebuilding the state.
        val onRefreshState = rememberUpdatedState(onRefresh)
        val (indicatorHeight, distanceToRefresh) = with(LocalDensity.current) {
            indicatorSizeDp.toPx() to refreshTriggerDistance.toPx()
        }
        // Keyed only on scope, so the state survives recomposition and keeps the pixel values it
        // was created with.
        val state = remember(scope) {
            h1.o_2(scope, onRefreshState, indicatorHeight, distanceToRefresh)
        }

        // Keeps the refresh state in sync with isRefreshing after each composition
        SideEffect(h1.p_2(state, isRefreshing))

        // Nested scroll comes before padding, so it covers the unpadded area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(h1.l_2(h1.j_2(state), h1.k_2(state, null), true))
                .padding(padding)
        ) {
            content()
            // Placed after content so the Box draws the indicator on top of it.
            h1.f_2(isRefreshing, state, Modifier.align(Alignment.TopCenter))
        }
    }
}
