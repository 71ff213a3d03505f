/*
 * Provides composable lambdas for the print preview top bar: a tinted icon, a test-print button
 * label, and a Surface wrapping PrintPreviewTopbar filled with fixed sample content.
 */
package app.printing2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.sheet.IconPainter
import app.printing2.PrintPreviewTopbar as showTopBar
import com.valrerio.otter_merchant.R
import theme.ColorPalette

object TopBarComposables {

    val BackIcon: @Composable () -> Unit = {
        IconPainter(
            painter = painterResource(R.drawable.ic_action_bar_up),
            tint = ColorPalette.IconColor
        )
    }

    val TestPrintButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.printer_template_test_print))
    }

    /**
     * Calls PrintPreviewTopbar with a hardcoded name, true, and two do-nothing callbacks, so the
     * bar renders without real template data or handlers.
     */
    val FakeTemplateNameContent: @Composable () -> Unit = {
        showTopBar("Fake Template Name", true, NoOpAction, EmptyCallback)
    }
    val TopBarContent: @Composable () -> Unit = {
        Surface(content = FakeTemplateNameContent)
    }
}
