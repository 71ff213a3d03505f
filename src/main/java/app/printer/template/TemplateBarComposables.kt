/*
 * Holds ready-made content slots for the template top bar: a tinted up-arrow navigation icon, a
 * secondary button label and a sample bar. The sample bar feeds SettingsTopBarContent fixed text
 * and the do-nothing callbacks, so its buttons have no effect.
 */
package app.printer.template

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.sheet.IconPainter
import com.valrerio.otter_merchant.R
import theme.ColorPalette

object TemplateBarComposables {
    val NavigationIcon:@Composable () -> Unit = {
        IconPainter(painter = painterResource(id = R.drawable.ic_action_bar_up), tint = ColorPalette.BlackColor)
    }

    /**
     * RowScope content, so it fits directly into a bar's action slot.
     */
    val SecondaryButton:@Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.printer_template_variable_edit_spacing),
            color = ColorPalette.BlackColor)
    }

    /**
     * Passes NoOpAction and NoOpCallback as the two callbacks, so taps on this bar do nothing.
     */
    val FakeTemplateName:@Composable () -> Unit = {
        SettingsTopBarContent("Fake Template Name", true, NoOpAction, NoOpCallback)
    }

    // Preview surface hosting the fake template top bar.
    private val PreviewLambda:@Composable () -> Unit = {
        Surface(content = FakeTemplateName)
    }
}
