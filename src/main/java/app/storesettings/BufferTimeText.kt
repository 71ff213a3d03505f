/*
 * Holds two composable lambdas that render the auto-dispatch buffer time label from string
 * resources.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

object BufferTimeText {
    val BufferTimeTextComposable : @Composable (() -> Unit) = @Composable {
        Text(
            text = stringResource(id = R.string.store_settings_auto_dispatch_buffer_time)
        )
    }
    /**
     * Same text and styling as BufferTimeTextComposable; nothing here draws an outline.
     */
    val BufferTimeTextOutlined : @Composable (() -> Unit) = @Composable {
        Text(
            text = stringResource(id = R.string.store_settings_auto_dispatch_buffer_time)
        )
    }
}
