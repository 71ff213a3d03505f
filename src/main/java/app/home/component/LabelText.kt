/*
 * Shows a quick-entry item's image, loaded from its group value, as a cropped square one tab
 * height wide.
 */
package app.home.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.QuickEntryItemGeneralUiState
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.size
import androidx.compose.ui.layout.ContentScale

internal class LabelText(
    private val label: QuickEntryItemGeneralUiState,
) {

    @Composable
    operator fun invoke() {
        // A null description marks the image as decorative for accessibility services.
        AsyncImage(
            model = label.group,
            contentDescription = null,
            modifier = Modifier.size(tabHeight),
            contentScale = ContentScale.Crop,
        )
    }
}
