/*
 * Shows a vertically centered error notice in the space it is given: an icon on a tinted rounded
 * tile, a title, a message, and a retry button when the caller supplies both a label and a
 * handler. Spacing, colors and sizes come from the shared Colors, ColorTokens and Dimens objects.
 */
package app.bottomsheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme2.Colors
import app.theme3.ColorTokens
import app.theme3.Dimens
import com.valrerio.otter_merchant.R

/**
 * Error notice with optional retry button.
 * The button is shown only when both a retry label and a handler are given.
 */
@Composable
fun ErrorNotice(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes retryLabel: Int = 0,
    onRetry: (() -> Unit)? = null,
) {
    // The layout fills its space and centers its children within what is left after the bottom
    // padding, so the notice sits slightly above the true middle.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = Colors.bottomSpacing),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The background is drawn on this Box rather than on the Image, so the Image's padding
        // shows as a tinted margin around the icon.
        Box(
            modifier = Modifier.background(ColorTokens.noticeIconBackground, MaterialTheme.shapes.large)
        ) {
            // Padding is applied before the size, so the tile measures iconSize plus twice
            // mediumSpacing on each side.
            Image(
                painter = painterResource(id = icon),
                contentDescription = "Notice",
                modifier = Modifier
                    .padding(Colors.mediumSpacing)
                    .height(Dimens.iconSize)
                    .width(Dimens.iconSize)
            )
        }
        Spacer(modifier = Modifier.height(Colors.mediumSpacing))
        Text(
            text = stringResource(id = title),
            color = ColorTokens.colorTransparentBlack,
            style = MaterialTheme.typography.h4,
        )
        Spacer(modifier = Modifier.height(Colors.smallSpacing))
        // The message uses a smaller style and a different color than the title, and is separated
        // from it by the smaller spacer.
        Text(
            text = stringResource(id = message),
            color = ColorTokens.colorPrimaryContainer,
            style = MaterialTheme.typography.h6,
        )
        // The spacer sits inside this check, so no gap is left below the message when the button
        // is hidden.
        if (retryLabel != 0 && onRetry != null) {
            Spacer(modifier = Modifier.height(Colors.smallSpacing))
            // The button text comes from retryLabel.
            TextButton(
                text = stringResource(id = retryLabel),
                onClick = onRetry,
            )
        }
    }
}
