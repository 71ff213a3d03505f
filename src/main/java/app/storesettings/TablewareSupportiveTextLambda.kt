/*
 * Defines a composable lambda that shows the localized tableware fee supportive text. It is padded
 * below by Colors.verticalPadding, the same vertical padding these sheets put around their fields.
 */
package app.storesettings

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme2.Colors
import com.valrerio.otter_merchant.R

internal val TablewareSupportiveTextLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.store_settings_tableware_fee_supportive),
        modifier = Modifier.padding(bottom = Colors.verticalPadding),
    )
}
