/*
 * Defines two composable lambdas that both show the localized seat type label; the second uses the
 * bare @Composable lambda form with an inferred type.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

internal val seatTypeLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.store_settings_seat_type),
    )
}

internal val seatTypeLabelPreview = @Composable {
    Text(
        text = stringResource(R.string.store_settings_seat_type),
    )
}
