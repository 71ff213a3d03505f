package app.ui.subscription

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.ColorPalette
import com.valrerio.otter_merchant.R

/**
 * Shared composable lambdas for the subscription management screens.
 */
object ComposableCache {

    /**
     * Back arrow icon shown inside the top bar's navigation button.
     */
    val cachedBackButton: @Composable () -> Unit = @Composable {
        // Held in an object, so every recomposition passes the same lambda instance to IconButton
        // and its content parameter stays unchanged.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_back),
            contentDescription = stringResource(id = R.string.store_settings_back),
            tint = ColorPalette.scrim,
        )
    }
}
