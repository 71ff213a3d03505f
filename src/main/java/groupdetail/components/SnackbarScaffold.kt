/*
 * Wraps screen content in a full-size Scaffold whose snackbar host is bound to the caller's
 * SnackbarHostState, so snackbars shown through that state appear here. The content fills a Box
 * padded by the scaffold's insets. When showStatus is true, a processing indicator covers that
 * Box.
 */
package groupdetail.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun showSnackbarHost(
    topBar: @Composable () -> Unit = {},
    showStatus: Boolean,
    snackbarHostState: SnackbarHostState,
    content: @Composable BoxScope.() -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState),
        topBar = topBar,
        snackbarHost = { SnackbarHost(hostState = it) }
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // Composed first, so the status overlay added later in the same Box draws on top of
            // it.
            content()
            if (showStatus) {
                // Drawn over the whole content area
                app.drilldown.ProcessingStatus(Modifier.fillMaxSize())
            }
        }
    }
}
