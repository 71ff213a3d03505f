/*
 * Declares two composable lambdas that render the same store-number text.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

val storeNumberComposable: @Composable () -> Unit = {
    Text(stringResource(R.string.store_settings_store_number))
}

/**
 * Its output is identical to storeNumberComposable.
 */
val storeNumberComposableAlt: @Composable () -> Unit = {
    Text(stringResource(R.string.store_settings_store_number))
}
