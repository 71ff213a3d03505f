/*
 * Holds two composable lambdas that both render the order receiving mode label from one string
 * resource.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

object OrderReceivingComposables {
    val orderReceivingModeLambda: @Composable () -> Unit = {
        Text(text = stringResource(R.string.store_settings_order_receiving_mode))
    }
    /**
     * Same output as orderReceivingModeLambda, but a distinct lambda instance.
     */
    val orderReceivingModeAltLambda: @Composable () -> Unit = {
        Text(text = stringResource(R.string.store_settings_order_receiving_mode))
    }
}
