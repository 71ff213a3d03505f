/*
 * Frames a screen in a full-size Scaffold with an optional top bar and a snackbar slot tied to the
 * caller's host state. The content can be overlaid by a processing indicator.
 */
package app.dravarex

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.drilldown.ProcessingStatus

@Composable
fun SnackbarHostScaffold(
    topBar: @Composable () -> Unit = PrintComposables.blankContent,
    showProcessing: Boolean,
    snackbarHostState: SnackbarHostState,
    content: @Composable BoxScope.() -> Unit,
) {
    // Passing the caller's SnackbarHostState lets snackbars shown on it appear through
    // PrintComposables.snackbarHostContent.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState),
        topBar = topBar,
        snackbarHost = PrintComposables.snackbarHostContent,
    ) {
        // The Scaffold's inner padding keeps the content clear of the top bar.
        Box(
            modifier = Modifier.fillMaxSize().padding(it),
            contentAlignment = Alignment.TopStart
        ) {
            content()

            // The status is drawn after the content in the Box, so it covers the whole area on top
            // of it.
            if (showProcessing) {
                ProcessingStatus.showStatus(
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}
