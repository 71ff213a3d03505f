/*
 * Draws one full-width row of a checkbox followed by composable content from the caller.
 */
package productselection

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ColorPalette

/** The label product list's rows (CheckboxItemContent). */
object FramedList {
    /** A checkbox before [content]; only the checkbox reports [onCheckedChange]. */
    @Composable
    fun CheckboxRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit, content: @Composable () -> Unit) {
        // Vertical centering keeps the checkbox aligned with content taller than it.
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // checked is shown as passed, so the box changes only when the caller recomposes with
            // a new value.
            Checkbox(checked = checked, onCheckedChange = onCheckedChange, colors = ColorPalette.checkboxColors())
            content()
        }
    }
}
