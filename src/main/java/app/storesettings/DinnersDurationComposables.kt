/*
 * Holds three composable lambdas for the number-of-dinners duration setting, each rendering one
 * string resource. Because they are properties of an object, each lambda is a single shared
 * instance.
 */
package app.storesettings

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme2.Colors
import com.valrerio.otter_merchant.R

object DinnersDurationComposables {
    /**
     * Bottom padding from Colors leaves space below this supportive text.
     */
    val dinnersSupportiveLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.store_settings_number_of_dinners_duration_supportive),
            modifier = Modifier.padding(bottom = Colors.bottomPadding)
        )
    }
    val dinnersDurationLambda: @Composable () -> Unit = {
        Text(text = stringResource(R.string.store_settings_number_of_dinners_duration))
    }
    /**
     * Renders the same text as dinnersDurationLambda, as a separate lambda instance.
     */
    val dinnersDurationAltLambda: @Composable () -> Unit = {
        Text(text = stringResource(R.string.store_settings_number_of_dinners_duration))
    }
}
