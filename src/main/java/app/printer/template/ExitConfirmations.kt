/*
 * Holds the three text slots for the exit confirmation prompt: confirm label, cancel label and
 * title. Each reads its text from string resources.
 */
package app.printer.template

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

object ExitConfirmations {
    /**
     * Typed as RowScope content so it can be passed straight into a button's content slot.
     */
    val ConfirmButton:@Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.printer_template_exit_confirmation_confirm))
    }

    val CancelButton:@Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.printer_template_exit_confirmation_cancel))
    }

    val Title:@Composable () -> Unit = {
        Text(text = stringResource(id = R.string.printer_template_exit_confirmation_title))
    }
}
