/*
 * Holds composable text lambdas for the product loading settings. One is a suggestion line padded
 * below by contentSpacing, and two identical ones show the loading mode string.
 */
package app.storesettings

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme2.Colors
import com.valrerio.otter_merchant.R

object StoreSettingsTexts {
    val suggestionText = @Composable {
        Text(
            text = stringResource(R.string.store_settings_product_loading_suggestion),
            modifier = Modifier.padding(bottom = Colors.contentSpacing),
        )
    }

    val loadingModeText = @Composable {
        Text(
            text = stringResource(R.string.store_settings_product_loading_mode),
        )
    }

    /**
     * Renders exactly what loadingModeText renders.
     */
    val loadingModeAltText = @Composable {
        Text(
            text = stringResource(R.string.store_settings_product_loading_mode),
        )
    }
}
