/*
 * Exposes one composable lambda that renders the auto-dispatch buffer time unit label, resolved
 * from string resources each time it composes.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

object BufferTimeUnitText {
    val BufferTimeUnitComposable : @Composable (() -> Unit) = @Composable {
        Text(
            text = stringResource(id = R.string.store_settings_auto_dispatch_buffer_time_unit)
        )
    }
}
