package app.home.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.QuickEntryItemGeneralUiState
import coil.compose.AsyncImage
import w0.k1_2

internal class LabelText(
    private val label: QuickEntryItemGeneralUiState,
) {

    @Composable
    operator fun invoke() {
        // Loads the label's image URL with no content description, so accessibility services skip
        // it.
        AsyncImage(
            model = label.imageUrl,
            contentDescription = null,
            modifier = k1_2.k(Modifier, tabHeight),
            contentScale = androidx.compose.ui.layout.ContentScale.a_2.a,
        )
    }
}
