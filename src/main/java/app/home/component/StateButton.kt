/*
 * Shows an image card's background image at full width inside a clickable box. When the state has
 * no image URL it draws nothing at all.
 */
package app.home.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.ImageCardUiState
import coil.compose.AsyncImage
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.layout.ContentScale

@Composable
internal fun StateButton(
    state: ImageCardUiState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onVisible: (() -> Unit)? = null,
) {
    // The visibility callback is set up before the URL check, so it still fires once even when no
    // image appears.
    if (onVisible != null) {
        VisibilityEffect { onVisible() }
    }
    // The caller's modifier and the click handler go on the box, not the image.
    state.backgroundImageUrl?.let { url ->
        Box(modifier = modifier.clickable(onClick = onClick)) {
            // FillWidth scales the image to the box width and keeps its aspect ratio, so the
            // height follows the image.
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}
