/*
 * Draws the printer screen's top app bar: a fixed gap at the start, a centered title from string
 * resources, and a close button at the end that calls the caller's onNavigateUpClick. The bar
 * keeps no state, so the caller decides what closing does. Its colors and typography come from the
 * theme package, not from app.theme.
 */
package app.printer.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.printer.ui2.PreviewSamples
import com.valrerio.otter_merchant.R
import theme.AppTypography
import theme.ColorPalette
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width

object PrinterTopBar {
    @Composable
    fun TopBar(
        onNavigateUpClick: () -> Unit
    ) {
        TopAppBar(
            backgroundColor = MaterialTheme.colors.background
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This gap balances the close button on the other side. The title fills the space
                // left by weight(1f) and centers within it, so it sits in the middle of the bar
                // only while this gap equals the button's width (48 dp, an IconButton's touch
                // target).
                Spacer(modifier = Modifier.width(48.dp))

                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.printer_template_spacing_title),
                    color = ColorPalette.BlackColor,
                    textAlign = TextAlign.Center,
                    style = AppTypography.captionStyle
                )

                // The content is the same lambda PreviewSamples uses for its close-icon sample, so
                // changing that sample also changes the live bar.
                IconButton(
                    onClick = onNavigateUpClick,
                    content = PreviewSamples.closeIconSample
                )
            }
        }
    }
}
