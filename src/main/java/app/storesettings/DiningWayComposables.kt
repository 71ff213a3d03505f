/*
 * Provides composable text slots for the dining way setting: an instruction line, plus a title and
 * a label that show identical text.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.padding
import com.valrerio.otter_merchant.R
import dimens.Dimens

internal val diningWayInstruction: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.store_settings_dinning_way_instruction),
        modifier = Modifier.padding(bottom = Dimens.contentSpacing)
    )
}

internal val diningWayLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.store_settings_dinning_way))
}

internal val diningWayTitle: @Composable () -> Unit = {
    Text(stringResource(R.string.store_settings_dinning_way))
}
