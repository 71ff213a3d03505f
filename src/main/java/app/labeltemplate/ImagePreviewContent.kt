/*
 * Shows a grey box at least 275dp tall, with the template preview decoded from the base64 string
 * in the UI state. When that string is blank, the box stays empty.
 */
package app.labeltemplate

import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.template.selection.TemplateSelectionUiState
import coil.compose.AsyncImage

/**
 * The Image Preview for template selection.
 */
@Composable
fun ImagePreviewContent(state: TemplateSelectionUiState) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 275.dp)
            .padding(horizontal = 16.dp)
            .background(Color(0xFFE5E5E5)),
        contentAlignment = Alignment.Center
    ) {
        // An empty or whitespace-only string skips decoding, which leaves only the grey
        // placeholder.
        if (state.base64PreviewImage.isNotBlank()) {
            // Keyed on the string, so decoding runs again only when the preview changes, not on
            // every recomposition. Malformed base64 makes Base64.decode throw.
            val decodedString: ByteArray = remember(state.base64PreviewImage) {
                Base64.decode(state.base64PreviewImage, Base64.DEFAULT)
            }
            // Coil accepts the raw bytes as its model. Fit keeps the image's aspect ratio within
            // the padded width. A null contentDescription means accessibility services skip the
            // image.
            AsyncImage(
                model = decodedString,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                contentScale = ContentScale.Fit,
            )
        }
    }
}
