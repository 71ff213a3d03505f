/*
 * Shows the auto-dispatch buffer time as text, or an enter prompt when the value is negative.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

class DispatchBufferTextLambda(private val bufferTime: Int):
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            if (bufferTime >= 0) {
                stringResource(
                    R.string.store_settings_auto_dispatch_buffer_time_unit_pattern,
                    bufferTime
                )
            } else {
                stringResource(R.string.store_settings_enter)
            }
        )
    }
}
