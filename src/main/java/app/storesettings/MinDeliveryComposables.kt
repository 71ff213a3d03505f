/*
 * Provides two label composables for the minimum delivery amount that share one string resource.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

object MinDeliveryComposables {
    /**
     * Appends an asterisk to the resource text, so a label Amount shows as Amount*.
     */
    val minDeliveryStarLambda: @Composable () -> Unit = {
        Text(text = stringResource(R.string.store_settings_min_delivery_amount) + "*")
    }
    val minDeliveryAmountLambda: @Composable () -> Unit = {
        Text(text = stringResource(R.string.store_settings_min_delivery_amount))
    }
}
