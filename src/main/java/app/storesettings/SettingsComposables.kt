/*
 * Defines shared composable lambdas for the settings screens: a back-arrow icon and a "save"
 * label. Because they are plain values, screens can pass them straight into slot parameters.
 */
package app.storesettings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.ColorPalette
import app.theme.TextStyles
import com.valrerio.otter_merchant.R

internal val backIconContent: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = stringResource(R.string.store_settings_back), tint = ColorPalette.scrim)
}

/**
 * The RowScope receiver lets this value fill a Row-scoped content slot, such as a Material3
 * button's content.
 */
internal val saveButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.store_settings_save),
        color = ColorPalette.primaryContainer,
        style = TextStyles.labelLarge
    )
}
