package app.image.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** An image loaded from a URL (Coil's AsyncImage), as the to-do cards show a task's picture. */
@Composable
fun StateImage(
    modifier: Modifier = Modifier,
    url: Any?,
    contentDescription: String?,
    contentScale: ContentScale = ContentScale.Fit,
) {
    AsyncImage(model = url?.toString(), contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}
