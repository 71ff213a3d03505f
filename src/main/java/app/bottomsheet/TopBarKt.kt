/*
 * Draws a full-width header row with a back arrow at the start, a centred title and an optional
 * overflow icon at the end, then a hairline divider underneath. Both actions go straight to the
 * caller's lambdas. Apart from the remembered interaction source for the back arrow, the
 * composable keeps no state of its own.
 */
package app.bottomsheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.theme2.Colors
import app.theme3.ColorTokens
import app.theme3.Dimens
import com.valrerio.otter_merchant.R

/** Top bar with title, back button, and optional overflow action. */
@Composable
fun TopBar(
    title: String,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes moreIcon: Int = 0,
    onMoreClicked: (() -> Unit)? = null
) {
    Column {
        // The caller's modifier applies to the Row, not the outer Column, so it shapes the bar
        // itself while the divider below is unaffected by it.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = Colors.largeSpacing, end = Colors.largeSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Setting indication to null removes the press ripple, and the interaction source is
            // remembered so the same instance survives recomposition. The vertical padding comes
            // after clickable, so it is part of the touch area and also sets the height of the
            // bar.
            Image(
                painter = painterResource(R.drawable.ic_arrow_back),
                contentDescription = "Back",
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onBackPressed
                    )
                    .padding(top = Colors.mediumSpacing, bottom = Colors.mediumSpacing),
            )
            // Weight 1f lets the title fill the space between the icons. When no overflow icon is
            // shown, the title centres within the space right of the back arrow, which places it
            // right of the bar's true centre.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle2,
            )
            // Both a nonzero icon id and a handler are required. Unlike the back arrow, this icon
            // keeps the default click indication.
            if (moreIcon != 0 && onMoreClicked != null) {
                Image(
                    painter = painterResource(moreIcon),
                    contentDescription = "More",
                    modifier = Modifier.clickable { onMoreClicked() }
                )
            }
        }
        Divider(
            color = ColorTokens.alphaLow,
            thickness = Dimens.dimensionHairline
        )
    }
}
