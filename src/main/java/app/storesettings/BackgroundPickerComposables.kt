/*
 * Holds the fixed parts of a background-picker sheet as ready-made composable slot values: a
 * supportive caption, a title, a close icon and an upload tile. Each part is a lambda stored in a
 * val, so callers pass the same instance into slot parameters instead of writing new content.
 * String and drawable resources are looked up only when a slot is composed, not when the object is
 * created.
 */
package app.storesettings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.ColorPalette
import app.theme2.Dimens
import com.valrerio.otter_merchant.R

object BackgroundPickerComposables {

    val SupportiveTextSlot: @Composable () -> Unit = {
        Text(stringResource(R.string.store_settings_background_picker_supportive))
    }

    val TitleSlot: @Composable () -> Unit = {
        Text(stringResource(R.string.store_settings_background_picker_title))
    }

    /**
     * A null contentDescription means accessibility services skip this icon.
     */
    val CloseIconSlot: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_action_bar_close),
            contentDescription = null
        )
    }

    /**
     * The background is applied before the padding, so its colour fills the padded area around the
     * icon and the label too.
     */
    val UploadSlot: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(ColorPalette.uploadBackground, RectangleShape)
                .padding(horizontal = Dimens.paddingHorizontal, vertical = Dimens.paddingVertical),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Color.Unspecified keeps the drawable's own colours instead of tinting it with the
            // current content colour.
            Icon(
                painter = painterResource(R.drawable.ic_menu_item_image_upload),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Spacer(Modifier.height(Dimens.spacingSmall))
            Text(
                text = stringResource(R.string.store_settings_background_picker_btn),
                textAlign = TextAlign.Center
            )
        }
    }
}
