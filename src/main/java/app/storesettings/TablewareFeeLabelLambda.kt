/*
 * Defines a composable lambda that shows the localized tableware fee string.
 * TablewareFeeTextLambda uses the same resource and shows the same text.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

internal val TablewareFeeLabelLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.store_settings_tableware_fee)
    )
}
