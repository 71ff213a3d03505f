/*
 * Draws a bottom sheet made of a header with a centered title and a close icon, a divider, and a
 * row of two equal-width white buttons. The composable holds no state: each tap is passed straight
 * to one of the three callbacks, so the caller decides what dismissing or clicking does.
 */
package menu.management.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import components.ButtonSurface
import app.theme.Spacing
import app.theme.ColorPalette
import theme.Shapes
import app.theme.TextStyles

/**
 * Every callback defaults to a no-op lambda, so the sheet still renders and taps do nothing when
 * the caller leaves one unset.
 */
@Composable
fun EditMenuBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {}
) {
    Column(
        modifier = modifier.fillMaxWidth().background(ColorPalette.onSurfaceTint)
    ) {
        // A Box stacks its children, which lets the title center across the full width while the
        // close icon sits at the end of the same space.
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.edit_menu),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = Spacing.small, bottom = Spacing.small),
                color = Color.Black,
                style = TextStyles.typography.titleLarge
            )
            // Because clickable comes after padding, only the icon itself responds to taps, not
            // its padded margin.
            Image(
                painter = painterResource(id = R.drawable.ic_action_bar_close),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(top = Spacing.medium, end = Spacing.small, bottom = Spacing.medium)
                    .clickable { onDismiss() }
            )
        }
        // The divider uses Spacing.extraSmall as its thickness.
        Divider(color = ColorPalette.divider, thickness = Spacing.extraSmall)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.staticBackgroundWeak))
                .padding(
                    start = Spacing.medium,
                    top = Spacing.medium,
                    end = Spacing.medium,
                    bottom = Spacing.large
                )
        ) {
            // Each button has weight 1f with fill true, so the two split the row's inner width
            // equally. The small end and start paddings leave a gap of twice Spacing.small between
            // them, and that gap does not take taps.
            ButtonSurface(
                modifier = Modifier
                    .padding(end = Spacing.small)
                    .weight(1f, true)
                    .clickable { onPrimaryClick() },
                shape = Shapes.button,
                color = Color.White
            ) {
                Text("")
            }
            ButtonSurface(
                modifier = Modifier
                    .padding(start = Spacing.small)
                    .weight(1f, true)
                    .clickable { onSecondaryClick() },
                shape = Shapes.button,
                color = Color.White
            ) {
                Text("")
            }
        }
    }
}
