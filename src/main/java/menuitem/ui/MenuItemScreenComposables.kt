/*
 * Holds composable lambdas for the menu item screen. One is a save label styled from the app
 * theme. The other is a private block that shows MenuItemHourScreen with a fixed default hour.
 */
package menuitem.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppTextStyles
import app.theme.ColorPalette
import app.theme.TextStyles
import menu3.MenuItemHour

/**
 * The RowScope receiver means this can only be invoked inside row content, such as a Row's
 * trailing lambda.
 */
val saveButtonLambda: @Composable RowScope.() -> Unit =
    @Composable {
        Text(
            modifier = Modifier,
            text = stringResource(com.valrerio.otter_merchant.R.string.button_save),
            style = AppTextStyles.displayMedium,
            color = ColorPalette.primaryContainer
        )
    }
private val menuItemContent: @Composable() () -> Unit =
    @Composable {
        MenuItemHourScreen(
            defaultMenuItemHour = MenuItemHour(
                startHour = 13,
                startMinutes = 2,
                endHour = 8,
                endMinutes = 0,
            )
        )
    }
