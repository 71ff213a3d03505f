package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

// Shows the text, or the "enter" hint when the text is blank.
internal fun EnterValueTextLambda(
    text: String,
): @Composable () -> Unit = {
    Text(
        text = if (text.isBlank()) {
            // Whitespace-only text also counts as blank, so it shows the hint too.
            stringResource(R.string.store_settings_enter)
        } else {
            text
        }
    )
}
