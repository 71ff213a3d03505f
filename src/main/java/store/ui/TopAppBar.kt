/*
 * Renders a top app bar on the theme's surface colour, with a back-arrow button that calls
 * navigateUp, a centred title, and a trailing spacer. The icon's description and the title come
 * from string resources. The arrow and the title are both drawn in ColorPalette.white.
 */
package store.ui

import androidx.compose.runtime.Composable
import app.theme.AppTypography
import app.theme.ColorPalette
import app.theme2.Colors
import com.valrerio.otter_merchant.R
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size

@Composable
fun TopBar(navigateUp: () -> Unit) {
    TopAppBar(
        backgroundColor = MaterialTheme.colors.surface
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = navigateUp) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    contentDescription = stringResource(R.string.store_settings_back),
                    tint = ColorPalette.white
                )
            }
            // weight(1f) gives the title all the width left over by the button and the spacer, and
            // TextAlign.Center centres the text within that slot.
            Text(
                text = stringResource(R.string.qrco_home_title),
                modifier = Modifier.weight(1f),
                color = ColorPalette.white,
                textAlign = TextAlign.Center,
                style = AppTypography.titleStyle
            )
            // This balances the leading IconButton, so the title lands in the bar's true middle
            // only if Colors.topBarEndSpacing matches the button's width.
            Spacer(
                modifier = Modifier.size(Colors.topBarEndSpacing)
            )
        }
    }
}
