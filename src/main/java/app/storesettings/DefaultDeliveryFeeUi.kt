/*
 * Provides two composable lambdas that render the default delivery fee label from string
 * resources, one plain and one with a trailing asterisk.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

object DefaultDeliveryFeeUi {
    val DefaultDeliveryFeeLabeled : @Composable (() -> Unit) = @Composable {
        Text(
            text = stringResource(id = R.string.store_settings_default_delivery_fee)
        )
    }
    val DefaultDeliveryFeeComposable : @Composable (() -> Unit) = @Composable {
        // The asterisk is appended after the resource is resolved, so every locale shows the same
        // marker.
        Text(
            text = stringResource(
                id = R.string.store_settings_default_delivery_fee
            ) + "*",
        )
    }
}
