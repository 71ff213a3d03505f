/*
 * Shows the unpaid-order cancellation duration text, formatting the string resource with minutes
 * as its argument.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

class CancelUnpaidOrdersDurationText(private val minutes: Int) {
    @Composable
    operator fun invoke() {
        Text(text = stringResource(R.string.store_settings_duration_to_cancel_unpaid_orders_value, minutes))
    }
}
