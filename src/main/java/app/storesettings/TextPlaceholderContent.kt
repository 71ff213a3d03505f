/*
 * Shows the given text, or a localized enter prompt when that text is blank.
 */
package app.storesettings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

class TextPlaceholderContent(
    private val text: String
) {
    @Composable
    fun invoke() {
        // isBlank is also true for whitespace, so "  " shows the prompt as well.
        Text(text = if (text.isBlank()) stringResource(R.string.store_settings_enter) else text)
    }
}
