/*
 * Holds composable lambdas for the printer screen: a close icon (which PrinterTopBar also uses as
 * its button content), the top bar with a no-op navigate-up callback, and that bar placed on a
 * Surface.
 */
package app.printer.ui2

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.sheet.IconPainter
import com.valrerio.otter_merchant.R
import theme.ColorPalette

internal object PreviewSamples {

    val closeIconSample: @Composable () -> Unit = {
        IconPainter(painterResource(R.drawable.compose_ic_close_sharp), tint = ColorPalette.BlackColor)
    }

    val topBarSample: @Composable () -> Unit = {
        PrinterTopBar.TopBar(onNavigateUpClick = {})
    }

    val contentPreview: @Composable () -> Unit = {
        Surface(content = topBarSample)
    }
}
