/*
 * Puts screen content in Material's Scaffold, inside the top bar. A progress spinner can be drawn
 * over the content.
 */
package app.sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The preview screens' scaffold: top bar, content, and a spinner over it while [isLoading]. */
@Composable
fun CssScaffold(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    content: @Composable BoxScope.() -> Unit,
) {
    // The padding the Scaffold hands in is the space its bars take. Applying it to the Box keeps
    // the content from drawing under the top bar.
    Scaffold(modifier = modifier, scaffoldState = scaffoldState, topBar = topBar) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            content()
            // The spinner comes after the content in the Box, so it draws on top. The content
            // stays composed and visible beneath it.
            if (isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}
