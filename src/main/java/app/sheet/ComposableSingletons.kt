/*
 * Keeps composable lambdas as object fields, so each one is built once and the same instance is
 * reused. These include empty slots, a snackbar host and a top bar. SnackbarTextSingleton hands
 * SnackbarHostSingleton to SnackbarHost as its snackbar renderer. TopBarLambda wraps
 * TopBarSingleton in a Surface.
 */
package app.sheet

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletons {

    // region EMPTY
    val EmptyContentSingleton: @Composable () -> Unit = { }

    val EmptyBarSingleton: @Composable () -> Unit = { }
    // endregion

    // region SNACKBAR
    val SnackbarHostSingleton: @Composable (SnackbarData) -> Unit =
        @Composable { Snackbar(it) }

    /**
     * Shows snackbars from the given host state, drawing each one through SnackbarHostSingleton.
     */
    val SnackbarTextSingleton: @Composable (SnackbarHostState) -> Unit = @Composable {
        SnackbarHost(
            it,
            snackbar = SnackbarHostSingleton
        )
    }
    // endregion

    // region SCAFFOLD
    val EmptyActionsSingleton: @Composable () -> Unit = { }

    val ScaffoldContentSingleton: @Composable w0.l_2.() -> Unit = { }

    val TopBarSingleton: @Composable () -> Unit = @Composable {
        // Gets the empty ScaffoldContentSingleton as its content, so only the top bar part has
        // anything to draw.
        CssScaffold(
            topAppBar = true,
            content = ScaffoldContentSingleton
        )
    }

    val TopBarLambda: (@Composable () -> Unit) = {
        Surface(
            content = TopBarSingleton
        )
    }
    // endregion
}
