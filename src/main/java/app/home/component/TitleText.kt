/*
 * Treats its string as an image source and loads that image inside the bounds set by tabModifier.
 */
package app.home.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

internal class TitleText(
    private val text: String,
) {

    @Composable
    operator fun invoke() {
        // Fit scales the whole image to stay within those bounds, so nothing is cropped.
        AsyncImage(
            model = text,
            contentDescription = null,
            modifier = tabModifier,
            contentScale = ContentScale.Fit,
        )
    }
}
