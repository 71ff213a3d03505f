package app.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * A section card of the home page: the theme's surface colour behind its content.
 */
@Composable
fun AppSurface(content: @Composable () -> Unit) {
    Surface(color = MaterialTheme.colors.surface, content = content)
}
