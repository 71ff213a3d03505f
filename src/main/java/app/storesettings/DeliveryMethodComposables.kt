/*
 * Supplies composable slots that display the delivery method caption from string resources.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

internal val deliveryMethodLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.store_settings_delivery_method))
}

/**
 * The title variant appends an asterisk to the same caption, which the label does not.
 */
internal val deliveryMethodTitle: @Composable () -> Unit = {
    Text("${stringResource(R.string.store_settings_delivery_method)}*")
}
