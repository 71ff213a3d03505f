/*
 * Defines a composable lambda that shows the tableware fee string; its output is identical to
 * TablewareFeeLabelLambda's.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

internal val TablewareFeeTextLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.store_settings_tableware_fee)
    )
}
