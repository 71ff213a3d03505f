/*
 * Draws a snackbar as one full-width row holding an alert icon, the message text and a close icon.
 * The row is clickable with a no-op handler and a null indication, while only the close icon calls
 * dismiss on the SnackbarData.
 */
package app.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.valrerio.otter_merchant.R
import theme.ColorPalette
import theme.Dimens

@Composable
fun Snackbar(snackbarData: SnackbarData) {
    // Each child starts its own chain from this plain Modifier, so none inherits the row's
    // padding, background or click handling.
    val modifier = Modifier
    // Reuses the remembered interaction source, creating it on first composition
    val interactionSource = remember { MutableInteractionSource() }
    // Order matters here. Clickable comes before padding, so taps on the outer spacing still hit
    // the row, and background comes after padding, so the rounded fill sits inside that spacing.
    Row(
        modifier = modifier
            .clickable(interactionSource, null, onClick = SnackbarNoOpAction::invoke)
            .fillMaxWidth()
            .padding(Dimens.Spacing)
            .background(ColorPalette.TextColor, RoundedCornerShape(Dimens.CornerRadius))
    ) {
        Image(
            painterResource(R.drawable.csds_ic_alert_snackbar),
            "",
            modifier.padding(start = Dimens.Spacing).align(Alignment.CenterVertically)
        )
        // Weight 1 with fill takes all the width the icons leave, keeping the close icon at the
        // end even for a short message.
        Text(
            snackbarData.message,
            modifier.weight(1.0f, true).padding(
                Dimens.Spacing,
                Dimens.VerticalSpacing,
                Dimens.Spacing,
                Dimens.VerticalSpacing
            ),
            androidx.compose.ui.graphics.Color.White
        )
        // Padding comes before clickable here, so the dismiss target excludes the start and end
        // spacing.
        Image(
            painterResource(R.drawable.csds_ic_close_snackbar),
            "",
            modifier.padding(start = Dimens.Spacing, end = Dimens.Spacing)
                .align(Alignment.CenterVertically)
                .wrapContentSize()
                .clickable(onClick = object : () -> Unit {
                    override fun invoke(): kotlin.Unit {
                        snackbarData.dismiss()
                        return kotlin.Unit
                    }
                }
            )
        )
    }
}
