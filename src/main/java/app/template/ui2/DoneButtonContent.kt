/*
 * Draws the label for finishing a variable edit as text from string resources;
 * DialogActionContent.doneButton forwards to it.
 */
package app.template.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

@Composable
fun RowScope.DoneButtonContent() {
    Text(stringResource(R.string.printer_template_variable_edit_done))
}
