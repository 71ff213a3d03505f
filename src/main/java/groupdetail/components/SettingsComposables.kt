/*
 * Keeps the composables as object properties, so each is a single shared lambda instance, and the
 * private surface lambda nests the top-bar lambda inside a Surface.
 */
package groupdetail.components

import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import app.theme.ColorPalette

/** Shared composable lambdas for the settings top bar */
object SettingsComposables {

    /**
     * The localized string is passed as the icon's content description for accessibility.
     */
    val backButton: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_arrow_back),
            stringResource(R.string.store_settings_back),
            tint = ColorPalette.primary
        )
    }

    /**
     * The callbacks are fixed here, so every caller gets the same top-bar handlers.
     */
    val content: @Composable () -> Unit = {
        PrintItemTopBar(
            onNavigateUpClick = EmptyAction,
            onMoreOptionsClick = NoOpContent
        )
    }

    private val scaffoldContent: @Composable () -> Unit = {
        Surface(
            content = content,
        )
    }

}
