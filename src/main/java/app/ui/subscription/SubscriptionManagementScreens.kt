/*
 * Renders the top bar used across the subscription management screens. A full-width row holds the
 * shared back icon button, a title that takes all remaining width with centered text, and a
 * fixed-width trailing spacer. The caller supplies the navigate-up action, and the title defaults
 * to the subscription management string.
 */
package app.ui.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.dimens.Dimens
import app.theme.ColorPalette
import app.theme.TextStyles
import com.valrerio.otter_merchant.R

/**
 * Shared top app bar for the subscription management flow.
 *
 * @param titleRes String resource id for the title.
 * @param onNavigateUpClick Invoked when the back icon is tapped.
 */
@Composable
fun SubscriptionTopBar(
    titleRes: Int = R.string.subscription_management_title,
    onNavigateUpClick: () -> Unit,
) {
    // The bar's background comes from the theme's primary color, and its content slot holds the
    // single row below.
    TopAppBar(
        backgroundColor = MaterialTheme.colors.primary,
    ) {
        // The Start arrangement has little visible effect because the weighted title absorbs all
        // leftover width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The same lambda instance from the ComposableCache object is passed on every
            // recomposition.
            IconButton(
                onClick = onNavigateUpClick,
                content = ComposableCache.cachedBackButton,
            )
            // Weight 1f with fill makes the title span all the width left by the button and
            // spacer, so the trailing spacer offsets the leading button and keeps the centered
            // text near the bar's middle.
            Text(
                text = stringResource(id = titleRes),
                modifier = Modifier.weight(
                    weight = 1f,
                    fill = true,
                ),
                color = ColorPalette.scrim,
                style = TextStyles.bodySmall,
                textAlign = TextAlign.Center,
            )
            // Trailing space after the centered title
            Spacer(modifier = Modifier.width(Dimens.topBarSideWidth))
        }
    }
}
