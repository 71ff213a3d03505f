package app.storesettings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

// Shows the text, or the "enter" prompt when it is blank.
internal fun textOrPlaceholder(text: String): @Composable () -> Unit = {
    Text(if (text.isBlank()) stringResource(R.string.store_settings_enter) else text)
}
