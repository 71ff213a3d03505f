/*
 * Holds two composable label lambdas for the store-coordinates text; the starred one appends an
 * asterisk to the same string resource.
 */
package app.storesettings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

internal val starredStoreCoordinatesLabel = @Composable {
    Text(stringResource(R.string.store_settings_store_coordinates) + "*")
}

internal val storeCoordinatesLabel = @Composable {
    Text(stringResource(R.string.store_settings_store_coordinates))
}
