package app.storesettings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

// Shows the buffer time in minutes, or the "enter" prompt when no value is set (negative).
internal fun bufferTimeLabel(minutes: Int): @Composable () -> Unit = {
    val text = if (minutes >= 0)
        stringResource(R.string.store_settings_auto_dispatch_buffer_time_unit_pattern, minutes)
    else
        stringResource(R.string.store_settings_enter)
    Text(text)
}
