/*
 * Holds a label string and, when invoked as a RowScope extension, renders it as large-label Text
 * inside a row such as a button's content.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.Colors

class ButtonLabelContent constructor(private val text: String) {
    @Composable
    operator fun RowScope.invoke() {
        // The color is read from LocalContentColor, so the label follows whatever content color
        // the enclosing component provides.
        Text(
            text = text,
            modifier = Modifier.padding(Colors.labelPadding),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
