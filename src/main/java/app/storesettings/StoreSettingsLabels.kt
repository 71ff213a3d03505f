/*
 * Groups the fixed label composables for the dine-in, take-away and dinners switches as stored
 * lambdas. Each val keeps one lambda instance, so it can be passed directly as a slot. The strings
 * are looked up with stringResource when each label composes.
 */
package app.storesettings

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import com.valrerio.otter_merchant.R

internal object StoreSettingsLabels {

    internal val dineInLabel: @Composable () -> Unit = {
        Text(text = stringResource(R.string.store_settings_offer_dine_in))
    }

    internal val takeAwayLabel: @Composable () -> Unit = {
        Text(text = stringResource(R.string.store_settings_offer_take_away))
    }

    internal val dinnersSwitchLabel: @Composable () -> Unit = {
        Text(text = stringResource(R.string.store_settings_number_of_dinners_switch))
    }

    /**
     * Only this label adds bottom padding, which sets its supportive text apart from whatever is
     * placed below it.
     */
    internal val dinnersDurationSupportiveLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.store_settings_number_of_dinners_duration_switch_supportive),
            modifier = Modifier.padding(bottom = Dimens.verticalPadding)
        )
    }

    internal val dinnersDurationSwitchLabel: @Composable () -> Unit = {
        Text(text = stringResource(R.string.store_settings_number_of_dinners_duration_switch))
    }

}
