/*
 * Holds two composable slots for the auto-dispatch delivery mode setting; the title slot and the
 * label slot both render the same string resource text.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

internal val autoDispatchModeTitle: @Composable () -> Unit = {
    Text(stringResource(R.string.store_settings_auto_dispatch_delivery_mode))
}

internal val autoDispatchModeLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.store_settings_auto_dispatch_delivery_mode))
}
