/*
 * Supplies the composable lambdas that DualActionDialog uses: yes and cancel labels for its
 * row-scoped buttons, plus the printer template update alert text as the dialog body.
 */
package app.printing2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

object OutlinedButtonComposables {
    val YesButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.button_yes))
    }
    val CancelButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.button_cancel))
    }
    val PrinterUpdateAlertText: @Composable () -> Unit = {
            Text(stringResource(R.string.printer_template_update_for_printer_alert))
        }
}
