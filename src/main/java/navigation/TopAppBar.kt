/*
 * Draws a flat top app bar in the theme's primary color with a single full-width row holding an up
 * button. Tapping the button calls the caller's onNavigateUp, and NavigateUpIcons supplies the
 * icon.
 */
package navigation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TopAppBar(onNavigateUp: () -> Unit) {
    // The named backgroundColor and elevation arguments do not fit this file's one-parameter
    // TopAppBar, so the call resolves to the Material TopAppBar and does not recurse.
    TopAppBar(
        backgroundColor = MaterialTheme.colors.primary,
        elevation = 0.dp,
    ) {
        Row(Modifier.fillMaxWidth()) {
            IconButton(onClick = onNavigateUp) {
                NavigateUpIcons.icon();
            }
        }
    };
}
