/*
 * Holds composable lambdas as fixed values that nest into a snackbar preview. A surface hosts a
 * sections scaffold whose top bar has a no-op navigate-up and whose body is empty. The scaffold
 * gets a remembered snackbar host state. Snackbars shown through a host built by
 * snackbarHostContent are drawn with the drilldown Snackbar.
 */
package app.dravarex

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.drilldown.Snackbar

internal object PrintComposables {
    val blankContent: @Composable () -> Unit = {}

    val snackbarDataContent: @Composable (SnackbarData) -> Unit = { snackbarData ->
        Snackbar(snackbarData)
    }

    val snackbarHostContent: @Composable (SnackbarHostState) -> Unit = {
        SnackbarHost(hostState = it, snackbar = snackbarDataContent)
    }

    val scaffoldPreviewContent: @Composable () -> Unit = {
        TopAppBarWithNavigateUp(
            onNavigateUp = NoOpNavigateUp
        )
    }

    /**
     * Emits nothing, so the scaffold body stays empty.
     */
    val sectionsContent: @Composable w0.l_2.() -> Unit = {}

    val snackbarDemoContent: @Composable () -> Unit = {
        val snackbarHostState = remember { SnackbarHostState() }
        PrileRiaSectionsScaffold(
            topBar = scaffoldPreviewContent,
            isEnabled = true,
            snackbarHostState = snackbarHostState,
            content = sectionsContent
        )
    }

    val snackbarPreviewAppearance: @Composable () -> Unit = {
        Surface(content = snackbarDemoContent)
    }
}
