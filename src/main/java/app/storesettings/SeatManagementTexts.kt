/*
 * Holds two composable header lambdas for the seat management setting, both showing the same
 * string. headerText labels the row and altHeaderText titles the edit sheet.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

object SeatManagementTexts {
    val headerText = @Composable {
        Text(
            text = stringResource(R.string.store_settings_seat_management),
        )
    }

    val altHeaderText = @Composable {
        Text(
            text = stringResource(R.string.store_settings_seat_management),
        )
    }
}
